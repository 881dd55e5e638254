/*
 * Provider whose get() returns a new WallClock on each call. Holder.INSTANCE is one shared
 * provider, created when Holder is first loaded.
 */
package app.time;

import app.inject.ProviderSupplier;

public final class WallClockProvider implements ProviderSupplier {

    @Override // ProviderSupplier
    public Object get() {
        return new WallClock();
    }

    public static final class Holder {
        public static final WallClockProvider INSTANCE = new WallClockProvider();

        private Holder() {
        }
    }
}
