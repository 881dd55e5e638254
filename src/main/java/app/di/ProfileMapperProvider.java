/*
 * Dagger Factory that builds a new ProfileMapper per get() call; the nested SingletonHolder class
 * creates one provider when first accessed and reuses it.
 */
package app.di;

import app.claim.mapper.ProfileMapper;
import dagger.internal.Factory;

/**
 * Provides a new {@link ProfileMapper}.
 */
public final class ProfileMapperProvider implements Factory {

    @Override
    public Object get() {
        return new ProfileMapper();
    }

    public static final class SingletonHolder {
        public static final ProfileMapperProvider INSTANCE = new ProfileMapperProvider();

        private SingletonHolder() {
        }
    }
}
