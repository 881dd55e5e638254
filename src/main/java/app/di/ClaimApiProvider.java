/*
 * Dagger Factory that returns a newly constructed ClaimApi per get() call; SingletonHolder gives
 * callers one reusable provider without constructing it themselves.
 */
package app.di;

import app.claim.mapper.ClaimApi;
import dagger.internal.Factory;

/**
 * Provides a new {@link ClaimApi}.
 */
public final class ClaimApiProvider implements Factory {

    @Override
    public Object get() {
        return new ClaimApi();
    }

    public static final class SingletonHolder {
        public static final ClaimApiProvider INSTANCE = new ClaimApiProvider();

        private SingletonHolder() {
        }
    }

}
