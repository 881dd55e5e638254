/*
 * Calls the supplied listener's onComplete immediately, on the caller's thread, each time
 * notifyCompletion runs.
 */
package com.brirara.android;

import android.content.Context;

class CompletionNotifier {
    public CompletionNotifier() {
    }

    public interface CompletionListener2 {
        void onComplete();
    }

    public void notifyCompletion(Context context, String transactionId, String messageVersion, final CompletionListener2 completionHandler) {
        completionHandler.onComplete();
    }
}
