// Stand-in for the marketing push SDK that the app names com.zenvoto (outside code, not served here).
package com.zenvoto.core.api.result;

public interface CompletionListener {
    void onCompleted(Throwable errorCause);
}
