/*
 * Dagger Factory that returns a fresh LifeChangePayoutMapper from each get(), so any state held by
 * one mapper is not seen by the next; SingletonHolder shares the provider.
 */
package app.di;

import app.claim.mapper.LifeChangePayoutMapper;
import dagger.internal.Factory;

/**
 * Provides a new {@link LifeChangePayoutMapper}.
 */
public final class LifeChangePayoutMapperProvider implements Factory {

    @Override
    public Object get() {
        return new LifeChangePayoutMapper();
    }

    public static final class SingletonHolder {
        public static final LifeChangePayoutMapperProvider INSTANCE = new LifeChangePayoutMapperProvider();

        private SingletonHolder() {
        }
    }

}
