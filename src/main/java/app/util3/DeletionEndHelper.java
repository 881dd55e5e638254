/*
 * Static wrapper that sets the end instant on a DeletionRequest builder and returns what setEnd
 * returns.
 */
package app.util3;

import android.adservices.measurement.DeletionRequest;

import java.time.Instant;

public final class DeletionEndHelper {
    public static DeletionRequest.Builder setEnd(DeletionRequest.Builder receiver, Instant value) {
        return receiver.setEnd(value);
    }
}
