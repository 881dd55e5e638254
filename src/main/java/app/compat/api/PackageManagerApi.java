/*
 * Wraps the fixed flag value 128 in an ApplicationInfoFlags object for use in application-info
 * queries.
 */
package app.compat.api;

import android.content.pm.PackageManager;

public final class PackageManagerApi {
    public static PackageManager.ApplicationInfoFlags createApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(128);
    }
}
