/*
 * Two stateless static wrappers: one reads an SDK extension version, the other shows the inset
 * types in the fixed mask 8.
 */
package app.compat.api;

import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

public final class Api31Helper {
    public static int getSdkExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(31);
    }
    
    public static void showIme(WindowInsetsController windowInsetsController) {
        windowInsetsController.show(8);
    }
}
