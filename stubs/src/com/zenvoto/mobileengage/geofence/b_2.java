// Stand-in for an internal of the marketing push SDK that the app names com.zenvoto (outside code, not served here).
// A deferred task of a given kind; the stand-in runs a Runnable it was given and nothing else.
package com.zenvoto.mobileengage.geofence;

public final class b_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public b_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (first instanceof Runnable) {
            ((Runnable) first).run();
        }
    }
}
