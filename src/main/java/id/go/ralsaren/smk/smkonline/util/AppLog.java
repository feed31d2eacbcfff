/*
 * Logs under one tag; String.valueOf turns a null message into "null".
 */
package id.go.ralsaren.smk.smkonline.util;

import android.util.Log;

public class AppLog {

    private static final String TAG = "SMK Online";

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
