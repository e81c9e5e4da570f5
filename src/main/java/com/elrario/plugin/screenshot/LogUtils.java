/*
 * Wraps android.util.Log and prefixes each tag with a shared plugin tag. For example, tag
 * "AppInit" logs under "Uniapp_plugin:AppInit".
 */
package com.elrario.plugin.screenshot;

import android.util.Log;

public class LogUtils {
    public final static String TAG = "Uniapp_plugin";

    public static void i(String tag, String msg) {
        Log.i(LogUtils.TAG + ":" + tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(LogUtils.TAG + ":" + tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(LogUtils.TAG + ":" + tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(LogUtils.TAG + ":" + tag, msg);
    }

    public static void e(String tag, String msg, Throwable e) {
        Log.e(LogUtils.TAG + ":" + tag, msg, e);
        // The throwable is also printed to standard error, besides being logged.
        e.printStackTrace();
    }
}
