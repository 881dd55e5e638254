/*
 * Dagger Factory and Supplier2 that returns a new AuthMapper from app.claim.mapper on every get();
 * its holder class creates the provider once, on first use.
 */
package app.di;

import app.claim.mapper.AuthMapper;
import dagger.internal.Factory;

/**
 * Provides a new {@link AuthMapper}.
 */
public final class AuthMapperProvider implements Factory, app.util.Supplier2 {

    @Override
    public Object get() {
        return new AuthMapper();
    }

    public static final class SingletonHolder {
        public static final AuthMapperProvider INSTANCE = new AuthMapperProvider();

        private SingletonHolder() {
        }
    }
}
