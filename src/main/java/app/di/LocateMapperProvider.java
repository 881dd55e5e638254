/*
 * Dagger Factory that allocates nothing: every get() returns the static LocateMapper.INSTANCE, so
 * all callers share one mapper, and the holder shares the provider too.
 */
package app.di;

import app.claim.mapper.LocateMapper;
import dagger.internal.Factory;

/**
 * Provides the one {@link LocateMapper}.
 */
public final class LocateMapperProvider implements Factory {

    @Override
    public Object get() {
        return LocateMapper.INSTANCE;
    }

    public static final class SingletonHolder {
        public static final LocateMapperProvider INSTANCE = new LocateMapperProvider();

        private SingletonHolder() {
        }
    }

}
