/*
 * Clock reading milliseconds since boot, unaffected by changes to the wall-clock time.
 */
package app.time;

import android.os.SystemClock;

public final class ElapsedRealtimeClock implements Clock {
    @Override
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
