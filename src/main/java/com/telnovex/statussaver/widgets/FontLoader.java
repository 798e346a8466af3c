/*
 * Maps an integer style number to a font file under the app's assets folder and builds a Typeface
 * from it. Each call reads the asset anew, so every widget constructor that calls this creates its
 * own Typeface.
 */
package com.telnovex.statussaver.widgets;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader {

    public static Typeface loadFont(Context context, int fontStyle) {

        Typeface typeface;
        // Only 2 to 6 have their own font; any other number, including 0, 1 or a negative value,
        // takes the default branch.
        switch (fontStyle) {
            case 2: {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Medium.ttf");
                break;
            }
            case 3: {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Light.ttf");
                break;
            }
            case 4: {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Bold.ttf");
                break;
            }
            case 5: {
                // Asset names are matched exactly, so this upper-case extension must match the
                // packaged file's name.
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-SemiBold.TTF");
                break;
            }
            case 6: {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Precious.ttf");
                break;
            }
            default: {
                // Reached by the widgets' fallback style of 1 as well as by any number outside 2
                // to 6.
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Regular.ttf");
                break;
            }
        }

        return typeface;
    }

}
