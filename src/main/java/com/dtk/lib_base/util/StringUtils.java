/*
 * One static null-or-empty test; a string of only spaces counts as not empty.
 */
package com.dtk.lib_base.util;

public class StringUtils {
    /**
     * null and "" are empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
