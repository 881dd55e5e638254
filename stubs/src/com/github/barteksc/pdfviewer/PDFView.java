// Stand-in for android-pdf-viewer's PDFView (outside code, not served by Maven Central), under the
// obfuscated configurator names the app calls. No PDF renderer is available here: the view shows
// nothing; load() takes the document stream and closes it, and a missing stream is reported to the
// error listener, as the real view reports a document it cannot open.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends RelativeLayout {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    /** The real view's Configurator: each setter returns it, a() loads the document. */
    public final class Configurator {
        private final InputStream stream;
        private OnErrorListener onErrorListener;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        /** enableSwipe */
        public Configurator b(boolean enable) {
            return this;
        }

        /** enableDoubletap */
        public Configurator c(boolean enable) {
            return this;
        }

        /** onError */
        public Configurator d(OnErrorListener listener) {
            this.onErrorListener = listener;
            return this;
        }

        /** defaultPage */
        public Configurator e(int page) {
            return this;
        }

        /** swipeHorizontal */
        public Configurator f(boolean horizontal) {
            return this;
        }

        /** enableAnnotationRendering */
        public Configurator g(boolean enable) {
            return this;
        }

        /** enableAntialiasing */
        public Configurator h(boolean enable) {
            return this;
        }

        /** spacing */
        public Configurator i(int spacing) {
            return this;
        }

        /** load */
        public void a() {
            if (stream == null) {
                if (onErrorListener != null) {
                    onErrorListener.onError(new IOException("No document stream"));
                }
                return;
            }
            try {
                stream.close();
            } catch (IOException e) {
                if (onErrorListener != null) {
                    onErrorListener.onError(e);
                }
            }
        }
    }
}
