package logging;

import android.util.Log;

/**
 * Replacement for the ads SDK's logger: writes to the Android log.
 */
public final class Logger {
    private static final String TAG = "Ads";

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
