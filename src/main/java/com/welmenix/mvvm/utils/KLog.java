/*
 * Writes debug lines under one fixed tag; a null message is logged as "null".
 */
package com.welmenix.mvvm.utils;

import android.util.Log;

/**
 * Debug log.
 */
public class KLog {
    private static final String TAG = "KLog";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
