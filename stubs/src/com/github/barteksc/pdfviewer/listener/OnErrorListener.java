// Stand-in for android-pdf-viewer's error callback (outside code, not served by Maven Central).
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
