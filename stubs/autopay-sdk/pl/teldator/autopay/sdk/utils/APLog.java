// Stand-in for the Autopay SDK's core (not available here): the SDK's log.
package pl.teldator.autopay.sdk.utils;

import android.util.Log;

public final class APLog {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
