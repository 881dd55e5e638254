package app.di;

import app.claim.mapper.LifeChangePayoutMapper;
import dagger.internal.c_2;

/**
 * Provides a new {@link LifeChangePayoutMapper}.
 */
public final class LifeChangePayoutMapperProvider implements c_2 {

    @Override
    public Object get() {
        // Builds a fresh mapper on every call; nothing is cached, so callers never share one.
        return new LifeChangePayoutMapper();
    }

    public static final class SingletonHolder {
        public static final LifeChangePayoutMapperProvider INSTANCE = new LifeChangePayoutMapperProvider();

        private SingletonHolder() {
        }
    }

}
