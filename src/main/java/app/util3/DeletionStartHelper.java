/*
 * Static wrapper that sets the start instant on a DeletionRequest builder and returns what
 * setStart returns.
 */
package app.util3;

import android.adservices.measurement.DeletionRequest;

import java.time.Instant;

public final class DeletionStartHelper {
    public static DeletionRequest.Builder setStart(DeletionRequest.Builder receiver, Instant value) {
        return receiver.setStart(value);
    }
}
