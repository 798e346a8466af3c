/*
 * A TextView that sets its typeface from a style attribute when constructed. Its nested applier
 * reads the style number from the attributes, asks FontLoader for a Typeface built from an asset,
 * and applies that to the view.
 */
package com.telnovex.statussaver.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telnovex.statussaver.R;

public class DTextView extends AppCompatTextView {

    public DTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TextViewFontApplier.apply(context, this, attrs);
    }

    public static class TextViewFontApplier {

        /**
         * Shared by every DTextView and overwritten on each apply call; the starting 0 is replaced
         * before anything reads it.
         */
        private static int fontStyle = 0;
        private static Typeface typeface = null;

        public static void apply(Context context, TextView textView, AttributeSet attrs) {

            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DTextView);
            try {

                // Style numbers 2 to 6 select specific fonts, while a missing attribute gives
                // Typeface.BOLD (1) and therefore the regular font.
                fontStyle = a.getInt(0, Typeface.BOLD);
                typeface = FontLoader.loadFont(context, fontStyle);

            } finally {
                // The TypedArray goes back to the system even if FontLoader throws.
                a.recycle();
            }

            textView.setTypeface(typeface);
        }
    }
}
