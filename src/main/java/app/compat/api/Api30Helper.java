/*
 * Thin static wrappers around single platform calls. Each method is stateless and independent of
 * the others.
 */
package app.compat.api;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

import java.util.List;

public final class Api30Helper {
    public static int getSdkExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }
    
    public static List getHistoricalProcessExitReasons(ActivityManager activityManager) {
        // Passing null, 0 and 0 asks for every retained exit record of the calling package, with
        // no pid filter and no count limit.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
    
    public static void setSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        // Appearance 0 under mask 16 clears only the bits in that mask and leaves every other
        // appearance bit as it was.
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
    
    public static void noOp() {
    }
}
