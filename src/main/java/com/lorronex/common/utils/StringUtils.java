package com.lorronex.common.utils;

/**
 * String checks.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null, "" and text of only whitespace.
     */
    public static boolean isEmpty(CharSequence text) {
        // trim drops every char up to U+0020, so " \t\n" counts as empty.
        return text == null || text.toString().trim().isEmpty();
    }
}
