/*
 * Tests whether text fits a single-line BoringLayout; the result is the measured metrics, or null
 * when it does not fit.
 */
package app.compat.api;

import android.text.BoringLayout;
import android.text.TextPaint;

public final class TextLayoutApi {
    public static android.text.BoringLayout.Metrics isBoring(CharSequence text, TextPaint textPaint, android.text.TextDirectionHeuristic textDirectionHeuristic) {
        // The true flag enables fallback line spacing, and the null argument lets the call
        // allocate a new Metrics.
        return BoringLayout.isBoring(text, textPaint, textDirectionHeuristic, true, null);
    }
}
