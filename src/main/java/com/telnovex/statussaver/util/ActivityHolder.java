/*
 * Wraps one Activity reference in a package-visible field that the constructor sets.
 */
package com.telnovex.statussaver.util;

import android.app.Activity;

public class ActivityHolder {

    Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }

}
