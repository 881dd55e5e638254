package config;

import app.claim.mapper.BravoZaMapper;

/**
 * Builds a new BravoZaMapper on every get(); it takes nothing from the component.
 */
public final class BravoZaConfigDependency implements dagger.internal.Factory<BravoZaMapper> {

    @Override
    public BravoZaMapper get() {
        return new BravoZaMapper();
    }

    public static final class InstanceHolder {
        public static final BravoZaConfigDependency INSTANCE = new BravoZaConfigDependency();

        private InstanceHolder() {
        }
    }
}
