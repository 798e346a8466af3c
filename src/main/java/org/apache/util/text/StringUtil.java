package org.apache.util.text;

public class StringUtil {

    /**
     * Splits at the first occurrence. For example, "a.b.c" with "." gives "a". Null or empty text
     * and a null delimiter return the text unchanged.
     */
    public static String substringBefore(String text, String delimiter){
        if (isEmpty(text) || delimiter == null) {
            return text;
        }
        if (delimiter.isEmpty()) {
            return "";
        }
        int pos = text.indexOf(delimiter);
        if (pos == -1) {
            return text;
        }
        return text.substring(0, pos);
    }


    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
