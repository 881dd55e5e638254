// Stand-in for an internal of the marketing push SDK that the app names com.zenvoto (outside code, not served here).
package com.zenvoto.mobileengage.iam.webview;

public interface MessageLoadedListener {
    void onMessageLoaded();
}
