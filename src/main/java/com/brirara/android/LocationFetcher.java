/*
 * Fetches and caches one device location through Google Play services location APIs, in a
 * singleton that later callers read with getLocation. requestLocation blocks its caller for up to
 * ten seconds. It builds an API client and registers a listener whose callbacks run on a dedicated
 * HandlerThread. It then waits on a lock until the listener stores a fix or time runs out. A new
 * fetch starts only when more than two minutes have passed since the last successful fix, and an
 * AtomicBoolean lets only one fetch run at a time.
 */
package com.brirara.android;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.HandlerThread;
import android.provider.Settings;

import com.google.android.gms.location.LocationRequest;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

final class LocationFetcher {

    /**
     * Lazily created by getInstance; its fields hold the cached fix that every caller shares.
     */
    private static LocationFetcher instance;

    TagLogger log = new TagLogger(LocationFetcher.class);

    /**
     * True while a fetch runs; a concurrent requestLocation call finds it set and returns at once
     * without waiting for that fetch's result.
     */
    private AtomicBoolean fetching = new AtomicBoolean();

    /**
     * The last fix and the wall-clock time it arrived; lastLocationTime stays 0 until the first
     * success.
     */
    private Location location;
    private long lastLocationTime;

    private LocationFetcher() {

    }

    public static LocationFetcher getInstance() {
        if (instance == null) {
            instance = new LocationFetcher();
        }
        return instance;
    }

    /**
     * May return null before any success, while a fetch runs, after a timeout or failure, or once
     * location is switched off.
     */
    public Location getLocation() {
        return location;
    }

    public void requestLocation(final Context context) {
        // Turning location off wipes both the fix and its timestamp, so the first call after it is
        // turned back on fetches without waiting two minutes.
        if (!isLocationEnabled(context)) {
            location = null;
            lastLocationTime = 0;
            return;
        }

        // With lastLocationTime 0 this is the full epoch time, far above 120000 ms, so a first
        // call proceeds; a call 90000 ms after a fix gives 90000 and skips fetching.
        long minsDis = System.currentTimeMillis() - lastLocationTime;

        // refresh at most every two minutes, and only when Play services report availability (0)
        if (TimeUnit.MINUTES.toMillis(2) < minsDis &&
                fb.e_2.d.c(context, fb.f_2.a) == 0
                && hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {

            // Only the caller that flips false to true fetches; the outer finally resets the flag
            // even if building the client throws.
            if (fetching.compareAndSet(false, true)) {
                try {
                    // Cleared first so a failed or timed-out fetch leaves null rather than a stale
                    // fix; lastLocationTime stays unchanged, so the next call may retry at once.
                    location = null;
                    com.google.android.gms.common.api.f_2.a_2 clientBuilder = new com.google.android.gms.common.api.f_2.a_2(context);
                    com.google.android.gms.common.api.a_2 locationApi = xb.q_2.a;
                    com.google.android.gms.common.internal.r_2.k(locationApi, "Api must not be null");
                    clientBuilder.g.put(locationApi, null);
                    com.google.android.gms.common.api.a_2.e_2 baseClientBuilder = locationApi.a;
                    com.google.android.gms.common.internal.r_2.k(baseClientBuilder, "Base client builder must not be null");
                    List impliedScopes = baseClientBuilder.getImpliedScopes(null);
                    clientBuilder.b.addAll(impliedScopes);
                    clientBuilder.a.addAll(impliedScopes);
                    final com.google.android.gms.common.api.internal.a0_2 client = clientBuilder.a();
                    if (client.q(TimeUnit.SECONDS).y()) {
                        final LocationRequest request = LocationRequest.p();
                        request.O(100L);
                        request.K(100L);
                        // the priority is validated before it is stored
                        Ze.J_2.r(100);
                        request.a = 100;

                        // The lock guards done, a one-element array, so the anonymous listener can
                        // set a flag that the waiting thread reads.
                        final Object lock = new Object();
                        final boolean[] done = new boolean[1];
                        // Listener callbacks are delivered on this thread's looper, because the
                        // calling thread is blocked in wait below.
                        HandlerThread locationThread = new HandlerThread("Thread for updating location");
                        locationThread.start();
                        final xb.p_2 listener = new xb.p_2() {
                            @Override
                            public void onLocationChanged(Location location) {
                                synchronized (lock) {
                                    // A callback arriving after the timeout cleanup has set done
                                    // returns without touching the cache.
                                    if (done[0]) {
                                        return;
                                    }
                                    log.debug("Successfully get location");
                                    LocationFetcher.this.location = location;
                                    lastLocationTime = System.currentTimeMillis();
                                    // The listener unregisters itself after storing the fix, then
                                    // wakes the waiting thread through notifyAll.
                                    xb.q_2.b.removeLocationUpdates(client, this);
                                    client.e();
                                    done[0] = true;
                                    lock.notifyAll();
                                }
                            }
                        };
                        xb.q_2.b.requestLocationUpdates(client, request, listener, locationThread.getLooper());
                        try {
                            synchronized (lock) {
                                // The deadline is fixed once so an early or spurious wakeup waits
                                // only for the rest: waking after 4000 ms without a fix leaves
                                // about 6000 ms.
                                long deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
                                long remaining = TimeUnit.SECONDS.toMillis(10);
                                while (!done[0] && remaining > 0) {
                                    lock.wait(remaining);
                                    remaining = deadline - System.currentTimeMillis();
                                }
                            }
                        } catch (InterruptedException e) {
                            log.error("Can not get location", e);
                        } finally {
                            // Runs on every exit path; if no fix arrived, setting done under the
                            // lock stops a racing callback from storing a result, and the listener
                            // is unregistered here instead.
                            synchronized (lock) {
                                if (!done[0]) {
                                    done[0] = true;
                                    xb.q_2.b.removeLocationUpdates(client, listener);
                                    client.e();
                                }
                            }
                            // Stops the handler thread in every case, after the listener has been
                            // removed.
                            locationThread.quit();
                        }
                    } else {
                        log.debug("GoogleApiClient can not connect");
                    }
                } finally {
                    fetching.set(false);
                }
            }
        }
    }

    /**
     * A missing LOCATION_MODE setting counts as location disabled.
     */
    public boolean isLocationEnabled(Context context) {
        try {
            int locationMode = getLocationMode(context);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            return false;
        }
    }

    public Boolean hasPermission(final Context context, final String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static Integer getLocationMode(Context context) throws Settings.SettingNotFoundException {
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
    }

}
