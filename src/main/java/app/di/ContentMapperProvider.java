/*
 * Dagger Factory and Supplier2; each get() allocates a separate ContentMapper, while the provider
 * itself is shared through SingletonHolder.INSTANCE, built once by class initialization.
 */
package app.di;

import app.claim.mapper.ContentMapper;
import dagger.internal.Factory;

/**
 * Provides a new {@link ContentMapper}.
 */
public final class ContentMapperProvider implements Factory, app.util.Supplier2 {

    @Override
    public Object get() {
        return new ContentMapper();
    }

    public static final class SingletonHolder {
        public static final ContentMapperProvider INSTANCE = new ContentMapperProvider();

        private SingletonHolder() {
        }
    }
}
