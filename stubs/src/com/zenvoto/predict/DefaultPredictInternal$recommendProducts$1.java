// Stand-in for an internal of the marketing push SDK that the app names com.zenvoto (outside code, not served here).
package com.zenvoto.predict;

import com.zenvoto.core.api.result.ResultListener;

public final class DefaultPredictInternal$recommendProducts$1 {
    /** Reports the failure to the listener. */
    @SuppressWarnings("unchecked")
    public static void a(ResultListener listener, Exception cause) {
        if (listener != null) {
            listener.onResult(cause);
        }
    }
}
