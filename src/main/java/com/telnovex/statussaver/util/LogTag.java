/*
 * Derives a log tag from a class's simple name, cut to fit a fixed length budget, and stores it
 * when constructed.
 */
package com.telnovex.statussaver.util;

public class LogTag {
    private final String prefix;
    private final int padding;
    private final int maxLength;
    public boolean enabled;
    private String tag;

    public LogTag(Class model) {
        prefix = "";
        this.padding = 0;
        this.maxLength = 23;
        this.enabled = true;
        this.tag = tagFor(model);
    }

    public String tagFor(Class model) {
        // Truncated because log tags have a maximum length
        return truncateTag(model.getSimpleName());
    }

    /**
     * With padding 0 and maxLength 23, a 30-character name keeps its first 23 characters, while a
     * name of 23 or fewer passes unchanged after the empty prefix.
     */
    public String truncateTag(String tag) {
        String fullTag = prefix;
        // This local shadows the field, so the budget is maxLength minus padding and any prefix is
        // added on top of it rather than counted in it.
        int maxLength = this.maxLength - this.padding;
        if (tag.length() > maxLength) {
            fullTag += tag.substring(0, maxLength);
        } else {
            fullTag += tag;
        }
        return fullTag;
    }
}
