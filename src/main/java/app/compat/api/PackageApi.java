/*
 * Builds package-query flags, reads a Messenger extra by fixed key, and sets a line-break config
 * on a layout builder. Each is a single stateless call.
 */
package app.compat.api;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Messenger;
import android.text.StaticLayout;

public final class PackageApi {
    public static PackageManager.PackageInfoFlags createPackageInfoFlags() {
        // Flag value 0 requests no extra package details.
        return PackageManager.PackageInfoFlags.of(0);
    }
    
    public static Object getClientCallbackMessenger(Intent intent) {
        // Returns null when the intent has no extra under this key.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }
    
    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
