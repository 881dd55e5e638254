/*
 * Serves as both Dagger Factory and Supplier2, creating a new ConsultMapper on every get(); the
 * nested holder keeps one provider created on first use.
 */
package app.di;

import app.claim.mapper.ConsultMapper;
import dagger.internal.Factory;

/**
 * Provides a new {@link ConsultMapper}.
 */
public final class ConsultMapperProvider implements Factory, app.util.Supplier2 {

    @Override
    public Object get() {
        return new ConsultMapper();
    }

    public static final class SingletonHolder {
        public static final ConsultMapperProvider INSTANCE = new ConsultMapperProvider();

        private SingletonHolder() {
        }
    }

}
