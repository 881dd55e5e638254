/*
 * Dagger Factory, also typed as app.util.Supplier, whose get() builds a new ClaimStructureMapper
 * per call; the holder class creates exactly one provider, on first access.
 */
package app.di;

import app.claim.mapper.ClaimStructureMapper;
import dagger.internal.Factory;

/**
 * Provides a new {@link ClaimStructureMapper}.
 */
public final class ClaimStructureMapperProvider implements Factory, app.util.Supplier {

    @Override
    public Object get() {
        return new ClaimStructureMapper();
    }

    public static final class SingletonHolder {
        public static final ClaimStructureMapperProvider INSTANCE = new ClaimStructureMapperProvider();

        private SingletonHolder() {
        }
    }
}
