/*
 * Dagger Factory that builds a fresh AuthMapperImpl on each get(), so two calls never return the
 * same mapper; SingletonHolder keeps one provider.
 */
package app.di;

import app.auth.mapper.AuthMapperImpl;
import dagger.internal.Factory;

/**
 * Provides a new {@link AuthMapperImpl}.
 */
public final class AuthMapperImplProvider implements Factory {

    @Override
    public Object get() {
        return new AuthMapperImpl();
    }

    public static final class SingletonHolder {
        public static final AuthMapperImplProvider INSTANCE = new AuthMapperImplProvider();

        private SingletonHolder() {
        }
    }

}
