/*
 * Compiles the regex on each call and returns capture group 1 of the first match, or an empty
 * string when nothing matches; the regex must contain at least one capturing group.
 */
package com.telnovex.statussaver.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtils {

    public static String extractFirstGroup(String input, String regex) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return "";
    }
}
