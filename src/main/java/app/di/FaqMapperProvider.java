/*
 * Dagger Factory that constructs a new FaqMapper per get(); SingletonHolder.INSTANCE is the one
 * provider, created when the holder class initializes.
 */
package app.di;

import app.claim.mapper.FaqMapper;
import dagger.internal.Factory;

/**
 * Provides a new {@link FaqMapper}.
 */
public final class FaqMapperProvider implements Factory {

    @Override
    public Object get() {
        return new FaqMapper();
    }

    public static final class SingletonHolder {
        public static final FaqMapperProvider INSTANCE = new FaqMapperProvider();

        private SingletonHolder() {
        }
    }

}
