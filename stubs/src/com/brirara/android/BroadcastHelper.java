package com.brirara.android;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the 3-D Secure SDK's bundled copies of AndroidX LocalBroadcastManager under other
 * names: both hand on to the served androidx.localbroadcastmanager.
 */
public final class BroadcastHelper {
    private BroadcastHelper() {
    }

    public static final class LocalBroadcaster {
        private final androidx.localbroadcastmanager.content.LocalBroadcastManager manager;

        private LocalBroadcaster(Context context) {
            manager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context);
        }

        public static LocalBroadcaster getInstance(Context context) {
            return new LocalBroadcaster(context);
        }

        public boolean sendBroadcast(Intent intent) {
            return manager.sendBroadcast(intent);
        }
    }

    public static final class BroadcastSupport {
        private final androidx.localbroadcastmanager.content.LocalBroadcastManager manager;

        private BroadcastSupport(Context context) {
            manager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context);
        }

        public static BroadcastSupport getInstance(Context context) {
            return new BroadcastSupport(context);
        }

        public boolean sendBroadcast(Intent intent) {
            return manager.sendBroadcast(intent);
        }
    }
}
