package app.di;

import app.claim.mapper.TravelMapper;
import dagger.internal.c_2;

/**
 * Provides the one {@link TravelMapper}.
 */
public final class TravelMapperProvider implements c_2 {

    @Override
    public Object get() {
        return TravelMapper.INSTANCE;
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
