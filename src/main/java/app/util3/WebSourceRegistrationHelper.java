/*
 * Two unrelated static wrappers. One creates a WebSourceRegistrationRequest builder from a list of
 * source params and a top-origin Uri. The other marks an EditText as a handwriting delegate.
 */
package app.util3;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;
import android.widget.EditText;

import java.util.ArrayList;

public final class WebSourceRegistrationHelper {
    public static WebSourceRegistrationRequest.Builder newWebSourceRegistrationBuilder(ArrayList sourceParams, Uri topOriginUri) {
        return new WebSourceRegistrationRequest.Builder(sourceParams, topOriginUri);
    }

    public static void enableHandwritingDelegate(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }
}
