/*
 * Reads the rounded corner at fixed position 1 from window insets and sets flags on a content
 * builder.
 */
package app.compat.api;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class RoundedCornerApi {
    public static RoundedCorner getTopRightRoundedCorner(WindowInsets windowInsets) {
        // Returns null when the display reports no rounded corner at that position.
        return windowInsets.getRoundedCorner(1);
    }
    
    public static void setContentFlags(android.view.ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
