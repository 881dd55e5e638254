package com.brirara.android;

import android.content.Context;

/**
 * Stand-in for the 3-D Secure SDK's bundled copies of AndroidX LocalBroadcastManager under two more
 * names: both are the SDK's LocalBroadcastManager stand-in, which hands on to the served
 * androidx.localbroadcastmanager.
 */
public final class BroadcastHelper {
    private BroadcastHelper() {
    }

    public static final class LocalBroadcaster extends LocalBroadcastManager {
        private LocalBroadcaster(Context context) {
            super(context);
        }

        public static LocalBroadcaster getInstance(Context context) {
            return new LocalBroadcaster(context);
        }
    }

    public static final class BroadcastSupport extends LocalBroadcastManager {
        private BroadcastSupport(Context context) {
            super(context);
        }

        public static BroadcastSupport getInstance(Context context) {
            return new BroadcastSupport(context);
        }
    }
}
