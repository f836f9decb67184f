/*
 * Static debug logging under one fixed tag; String.valueOf turns a null message into the text
 * "null".
 */
package com.dtk.lib_base.log;

import android.util.Log;

public class LogUtil {
    public static final String TAG = "LogUtil";

    /**
     * Writes the line to the Android log at debug level.
     */
    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
