/*
 * Dagger Factory whose get() returns the int literal autoboxed to an Integer; SingletonHolder
 * creates one shared provider on first access.
 */
package app.di;

import dagger.internal.Factory;

/**
 * Provides the API version.
 */
public final class ApiVersionProvider implements Factory, app.util.Supplier2 {



    @Override
    public Object get() {
        return 96;
    }

    public static final class SingletonHolder {



        public static final ApiVersionProvider INSTANCE = new ApiVersionProvider();

        private SingletonHolder() {
        }
    }
}
