/*
 * Completion callback whose behaviour is fixed by the kind given at construction: 0 forwards the
 * throwable to DefaultMobileEngageInternal.e, 1 logs the whole throwable, and any other value logs
 * only its message, all logging going through AppLogger under the ZenvotoTag tag.
 */
package app.completion;

import com.zenvoto.core.api.result.CompletionListener;
import com.zenvoto.mobileengage.DefaultMobileEngageInternal;

import app.onboarding.location.LocationPermissionFragment;

import logging.AppLogger;

import text.StringFormatter;

public final class GeofencingCompletionListener implements CompletionListener {

    public final int kind;

    public GeofencingCompletionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCompleted(Throwable throwable) {
        switch (this.kind) {
            case 0:
                DefaultMobileEngageInternal.e(throwable);
                return;
            case 1:
                int code = LocationPermissionFragment.defaultCode;
                AppLogger.AppLogger.tag("ZenvotoTag");
                // String concatenation uses the throwable's toString, so a null throwable prints
                // as "null" and a non-null one includes its class name as well as its message.
                AppLogger.AppLogger.log("Geofencing enabled with throwable: " + throwable);
                return;
            default:
                AppLogger.AppLogger.tag("ZenvotoTag");
                AppLogger.LogTree logger = AppLogger.AppLogger;
                // Unlike kind 1, this logs only the message, passing null to concat when throwable is
                // null.
                logger.log(StringFormatter.concat("Completion Throwable: ", throwable != null ? throwable.getMessage() : null));
                return;
        }
    }
}
