package app.di;

import app.claim.mapper.ContentMapper;
import dagger.internal.c_2;

/**
 * Provides a new {@link ContentMapper}.
 */
public final class ContentMapperProvider implements c_2 {

    @Override
    public Object get() {
        // Every get() builds a separate mapper; none is reused.
        return new ContentMapper();
    }

    public static final class SingletonHolder {
        public static final ContentMapperProvider INSTANCE = new ContentMapperProvider();

        private SingletonHolder() {
        }
    }
}
