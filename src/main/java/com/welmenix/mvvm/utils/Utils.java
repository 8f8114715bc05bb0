package com.welmenix.mvvm.utils;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Holds the application context for the utils. init(Context) runs once at start-up.
 */
public class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
