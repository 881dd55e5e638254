// Stand-in for an internal of the marketing push SDK that the app names com.zenvoto (outside code, not served here).
package com.zenvoto.mobileengage.iam;

import com.zenvoto.mobileengage.iam.webview.MessageLoadedListener;

public class OverlayInAppPresenter {
    public static void c(MessageLoadedListener listener, OverlayInAppPresenter presenter) {
    }

    public static void d(Exception cause, MessageLoadedListener listener, OverlayInAppPresenter presenter) {
    }
}
