package app.di;

import dagger.internal.c_2;

/**
 * Provides the API version.
 */
public final class ApiVersionProvider implements c_2 {



    @Override
    public Object get() {
        // Autoboxed to Integer, so callers must cast the Object result to Integer.
        return 96;
    }

    public static final class SingletonHolder {



        public static final ApiVersionProvider INSTANCE = new ApiVersionProvider();

        private SingletonHolder() {
        }
    }
}
