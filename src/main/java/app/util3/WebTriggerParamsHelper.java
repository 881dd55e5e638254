/*
 * Creates a WebTriggerParams builder for the given registration Uri through a static call; noOp
 * has an empty body.
 */
package app.util3;

import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

public final class WebTriggerParamsHelper {
    public static WebTriggerParams.Builder newWebTriggerParamsBuilder(Uri registrationUri) {
        return new WebTriggerParams.Builder(registrationUri);
    }

    public static void noOp() {
    }
}
