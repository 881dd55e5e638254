/*
 * Builds a single-line BoringLayout from the caller's text, paint and metrics, and narrows an
 * untyped callback to the back-invocation callback type.
 */
package app.compat.api;

import android.text.BoringLayout;
import android.window.OnBackInvokedCallback;

public final class BoringLayoutFactory {
    public static BoringLayout createBoringLayout(CharSequence text, android.text.TextPaint textPaint, int width, android.text.Layout.Alignment alignment, float spacingMult, float spacingAdd, android.text.BoringLayout.Metrics metrics, boolean includePad, android.text.TextUtils.TruncateAt ellipsize, int ellipsizedWidth, boolean useFallbackLineSpacing) {
        return new BoringLayout(text, textPaint, width, alignment, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth, useFallbackLineSpacing);
    }
    
    public static OnBackInvokedCallback castToBackCallback(Object callback) {
        // An object that does not implement OnBackInvokedCallback throws ClassCastException here;
        // null passes through as null.
        return (OnBackInvokedCallback) callback;
    }
}
