/*
 * Inverts DownWhVideoFragment's keeps test. Every file the video page keeps is dropped here, and
 * all the others are listed.
 */
package com.telnovex.statussaver.Fragments;

import java.io.File;

/**
 * Shows the saved images from the WhatsApp download folder: DownWhVideoFragment's grid, which
 * ButterKnife binds through DownWhVideoFragment_ViewBinding, over the files that are not .mp4.
 */
public class DownloadWhatsappFragment extends DownWhVideoFragment {

    @Override
    boolean keeps(File file) {
        return !super.keeps(file);
    }
}
