/*
 * Static wrapper that creates a WebSourceParams builder for the given registration Uri.
 */
package app.util3;

import android.adservices.measurement.WebSourceParams;
import android.net.Uri;

public final class WebSourceParamsHelper {
    public static WebSourceParams.Builder newWebSourceParamsBuilder(Uri registrationUri) {
        return new WebSourceParams.Builder(registrationUri);
    }
}
