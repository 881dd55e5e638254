// Stand-in for an internal of the Microsoft Clarity analytics SDK (outside code, not served here).
// Warnings go to the Android log.
package com.microsoft.clarity.logging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void warn(String message) {
        Log.w("Clarity", message);
    }
}
