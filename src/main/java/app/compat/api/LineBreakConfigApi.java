/*
 * Returns a new LineBreakConfig builder with default settings for the caller to configure.
 */
package app.compat.api;

import android.graphics.text.LineBreakConfig;

public final class LineBreakConfigApi {
    public static LineBreakConfig.Builder createLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }
}
