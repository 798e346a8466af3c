/*
 * Maps a storage document URI to a file path. It splits the document id into a volume and a
 * relative path, then picks the root for that volume.
 */
package com.telnovex.statussaver.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

public class UriPathHelper {

    /**
     * Turns a document URI of the external storage documents provider into a file path. Its
     * document id is "<volume>:<path inside it>": "primary" is the device's own storage, any other
     * volume is mounted under /storage.
     */
    public static String resolvePath(Context context, Uri uri) {
        // Limit 2 splits only at the first colon, so "primary:a:b" keeps "a:b" as the path.
        String[] split = DocumentsContract.getDocumentId(uri).split(":", 2);
        String root = "primary".equalsIgnoreCase(split[0])
                ? Environment.getExternalStorageDirectory().getAbsolutePath()
                : "/storage/" + split[0];
        // "primary:DCIM/a.jpg" gives the external storage root plus "/DCIM/a.jpg". "1234-5678:"
        // and "1234-5678" both give "/storage/1234-5678".
        return split.length > 1 && !split[1].isEmpty() ? root + "/" + split[1] : root;
    }
}
