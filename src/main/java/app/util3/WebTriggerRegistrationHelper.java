/*
 * Static wrapper that creates a WebTriggerRegistrationRequest builder from a list of trigger
 * params and a destination Uri.
 */
package app.util3;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.ArrayList;

public final class WebTriggerRegistrationHelper {
    public static WebTriggerRegistrationRequest.Builder newWebTriggerRegistrationBuilder(ArrayList triggerParams, Uri destination) {
        return new WebTriggerRegistrationRequest.Builder(triggerParams, destination);
    }
}
