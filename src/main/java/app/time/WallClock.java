/*
 * Clock reading epoch milliseconds, which jump when the system time changes.
 */
package app.time;

public final class WallClock implements Clock {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
