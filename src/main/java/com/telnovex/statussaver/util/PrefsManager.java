/*
 * Wraps the context's default SharedPreferences, reading values with fallbacks and writing each
 * value in its own edit.
 */
package com.telnovex.statussaver.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsManager {

    private String defaultValue = "";

    private SharedPreferences preferences;

    public PrefsManager(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int readInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /**
     * A missing key yields an empty string, so callers cannot tell an absent key from a stored
     * empty one.
     */
    public String readString(String key) {
        return preferences.getString(key, "");
    }

    public void writeString(String key, String value) {
        // apply() updates the in-memory values at once and writes them to disk in the background,
        // so a read that follows already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public void writeInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

}
