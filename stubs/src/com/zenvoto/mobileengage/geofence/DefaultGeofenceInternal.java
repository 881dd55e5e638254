// Stand-in for an internal of the marketing push SDK that the app names com.zenvoto (outside code, not served here).
package com.zenvoto.mobileengage.geofence;

import com.zenvoto.core.api.result.CompletionListener;

public class DefaultGeofenceInternal {
    /** Reports the failure to the listener. */
    public static void f(CompletionListener listener, Exception cause) {
        if (listener != null) {
            listener.onCompleted(cause);
        }
    }
}
