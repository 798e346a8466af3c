/*
 * Holds one media entry's content Uri, file path and display title, all filled through setters.
 * Each field stays null until its setter runs, and no value is checked.
 */
package com.telnovex.statussaver.util;

import android.net.Uri;

public class MediaItem {
    private Uri uri;
    private String path;
    private String title;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }



    public void setPath(String path) {
        this.path = path;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
