// Stand-in for the marketing push SDK that the app names com.zenvoto (outside code, not served here).
// No message comes from the stand-in SDK, so none is handled here: the app handles them all.
package com.zenvoto.service;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public final class ZenvotoFirebaseMessagingServiceUtils {
    private ZenvotoFirebaseMessagingServiceUtils() {
    }

    public static boolean handleMessage(Context context, RemoteMessage remoteMessage) {
        return false;
    }
}
