/*
 * Dagger Factory that produces a distinct ClaimMapper per get() call; the holder's static field is
 * initialized once, when the holder class is first used.
 */
package app.di;

import app.claim.mapper.ClaimMapper;
import dagger.internal.Factory;

/**
 * Provides a new {@link ClaimMapper}.
 */
public final class ClaimMapperProvider implements Factory {

    @Override
    public Object get() {
        return new ClaimMapper();
    }

    public static final class SingletonHolder {
        public static final ClaimMapperProvider INSTANCE = new ClaimMapperProvider();

        private SingletonHolder() {
        }
    }

}
