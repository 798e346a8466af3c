/*
 * Shared static values: a preference key, storage folders, a login flag and ad placement ids. The
 * paths are built from the external storage root once, when the class is first loaded.
 */
package com.telnovex.statussaver.util;

import android.os.Environment;

public class AppConstants {

    public static String isLoginKey = "is_login";
    /**
     * Differs from downloadDir only by the case of one letter, so on a case-sensitive filesystem
     * the two name separate folders.
     */
    public static String legacyDownloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Socialdownloader/";
    public static String downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/SocialDownloader/";
    /**
     * Unlike downloadDir, this and the Instagram path have no trailing slash, so callers must add
     * a separator before a file name.
     */
    public static String whatsAppDownloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/SocialDownloader/WhatsApp";
    public static String instagramDownloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/SocialDownloader/Instagram";
    public static boolean loginState = false;
    public static String adIdOne = "YOUR_PLACEMENT_ID_1";
    public static String adIdTwo = "YOUR_PLACEMENT_ID_2";
    public static String adIdThree = "YOUR_PLACEMENT_ID_3";
    public static String adIdFour = "YOUR_PLACEMENT_ID_4";
}
