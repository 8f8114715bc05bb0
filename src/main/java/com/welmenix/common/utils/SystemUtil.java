/*
 * Reads the installed app's versionName through PackageManager.
 */
package com.welmenix.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class SystemUtil {

    /**
     * 本应用的 versionName；取不到时返回 ""。
     */
    public static String getAPPLocalVersionName(Context ctx) {
        try {
            // Flags 0 asks for the basic package info, which is enough for versionName.
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
