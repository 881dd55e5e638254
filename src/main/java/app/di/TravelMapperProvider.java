/*
 * Dagger Factory that returns the static TravelMapper.INSTANCE on each get(), so all callers
 * receive the same mapper; SingletonHolder holds one provider.
 */
package app.di;

import app.claim.mapper.TravelMapper;
import dagger.internal.Factory;

/**
 * Provides the one {@link TravelMapper}.
 */
public final class TravelMapperProvider implements Factory {

    @Override
    public Object get() {
        return TravelMapper.INSTANCE;
    }

    public static final class SingletonHolder {
        public static final TravelMapperProvider INSTANCE = new TravelMapperProvider();

        private SingletonHolder() {
        }
    }
}
