/*
 * An EditText that sets its typeface from a style attribute during construction: the nested
 * applier reads the attribute and FontLoader turns it into a Typeface. It also adds typed getters
 * that parse the text, returning zero for empty input, and setters that map null to an empty
 * string.
 */
package com.telnovex.statussaver.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.widget.EditText;

import com.telnovex.statussaver.R;

public class DEditText extends AppCompatEditText {

    public DEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        EditTextFontApplier.apply(context, this, attrs);
    }

    /**
     * Text is trimmed after the length check, so "12 " gives 12, while whitespace-only or
     * non-numeric text throws NumberFormatException.
     */
    public int getInt() {
        return (this.length() > 0) ? Integer.parseInt(this.getText().toString().trim()) : 0;
    }

    /**
     * No trimming here, and Long.parseLong rejects surrounding spaces, so " 12" throws where
     * getInt would return 12.
     */
    public long getLong() {
        return (this.length() > 0) ? Long.parseLong(this.getText().toString()) : 0;
    }

    /**
     * Double.parseDouble ignores surrounding whitespace itself, so " 1.5" gives 1.5; getFloat
     * behaves the same way.
     */
    public Double getDouble() {
        return (this.length() > 0) ? Double.parseDouble(this.getText().toString()) : 0.0;
    }

    public Float getFloat() {
        return (this.length() > 0) ? Float.parseFloat(this.getText().toString()) : 0.0f;
    }

    public String getString() {
        return (this.length() > 0) ? this.getText().toString().trim() : "";
    }

    public void setText(String str) {
        // A null or empty argument becomes an empty string, so the view never receives null.
        str = (str != null && !str.equalsIgnoreCase("")) ? str : "";
        super.setText(str);
    }

    public void setText(long number) {
        // Zero and non-zero both end up as their decimal text, for example 42 becomes "42", and
        // the result goes through the String overload.
        String str = (number)!=0 ? ""+number : "0";
        setText(str);
    }

    public static class EditTextFontApplier {

        /**
         * Both fields are static, so every instance shares them and each apply call overwrites the
         * values the previous one left.
         */
        private static int fontStyle = Typeface.BOLD;
        private static Typeface typeface = null;

        public static void apply(Context context, EditText editText, AttributeSet attrs) {

            // The styleable that DTextView declares is reused here, so both widgets take the same
            // font attribute.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DTextView);
            try {

                // If the attribute is missing, Typeface.BOLD (1) is used, which FontLoader does
                // not list, so it falls through to Montserrat-Regular.
                fontStyle = a.getInt(0, Typeface.BOLD);
                typeface = FontLoader.loadFont(context, fontStyle);

            } finally {
                // Recycling in finally returns the TypedArray even if font loading throws.
                a.recycle();
            }

            editText.setTypeface(typeface);
        }
    }
}
