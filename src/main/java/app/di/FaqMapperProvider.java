package app.di;

import app.claim.mapper.FaqMapper;
import dagger.internal.c_2;

/**
 * Provides a new {@link FaqMapper}.
 */
public final class FaqMapperProvider implements c_2 {

    @Override
    public Object get() {
        return new FaqMapper();
    }

    public static final class SingletonHolder {
        /**
         * Single shared provider, initialized lazily and thread-safely when the class loads.
         */
        public static final FaqMapperProvider INSTANCE = new FaqMapperProvider();

        private SingletonHolder() {
        }
    }

}
