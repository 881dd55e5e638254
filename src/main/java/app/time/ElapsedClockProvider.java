/*
 * Provider whose get() returns a new ElapsedRealtimeClock on each call. Holder.INSTANCE is one
 * shared provider, created when Holder is first loaded.
 */
package app.time;

import app.inject.ProviderSupplier;

public final class ElapsedClockProvider implements ProviderSupplier {

    @Override // ProviderSupplier
    public Object get() {
        return new ElapsedRealtimeClock();
    }

    public static final class Holder {
        public static final ElapsedClockProvider INSTANCE = new ElapsedClockProvider();

        private Holder() {
        }
    }
}
