package app.di;

import app.claim.mapper.TravelMapper;
import dagger.internal.c_2;

/**
 * Provides a new {@link TravelMapper}.
 */
public final class TravelMapperProvider implements c_2 {

    @Override
    public Object get() {
        return new TravelMapper();
    }

    public static final class SingletonHolder {
        /**
         * Created when SingletonHolder is first touched; class initialization makes this
         * thread-safe without locking.
         */
        public static final TravelMapperProvider INSTANCE = new TravelMapperProvider();

        private SingletonHolder() {
        }
    }
}
