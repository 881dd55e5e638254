/*
 * Dagger Factory whose get() hands back the same fixed string literal on every call;
 * SingletonHolder supplies one shared provider instance.
 */
package app.di;

import dagger.internal.Factory;

/**
 * Provides the API key.
 */
public final class ApiKeyProvider implements Factory, app.util.Supplier2 {



    @Override
    public Object get() {
        return "YOUR_API_KEY";
    }

    public static final class SingletonHolder {



        public static final ApiKeyProvider INSTANCE = new ApiKeyProvider();

        private SingletonHolder() {
        }
    }
}
