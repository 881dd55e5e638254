package app.di;

import app.claim.mapper.ClaimApi;
import dagger.internal.c_2;

/**
 * Provides a new {@link ClaimApi}.
 */
public final class ClaimApiProvider implements c_2 {

    @Override
    public Object get() {
        return new ClaimApi();
    }

    public static final class SingletonHolder {
        /**
         * Shared provider instance, built lazily on first access to SingletonHolder.
         */
        public static final ClaimApiProvider INSTANCE = new ClaimApiProvider();

        private SingletonHolder() {
        }
    }

}
