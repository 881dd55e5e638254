// Stand-in for the marketing push SDK that the app names com.zenvoto (outside code, not served here).
package com.zenvoto.core.api.result;

public interface ResultListener<T> {
    void onResult(T result);
}
