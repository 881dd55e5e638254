/*
 * Dagger factory that builds a new SessionStore on every get() from three suppliers: context, name
 * and size. Each supplier is read once per call, in that order.
 */
package app.session;

import android.content.Context;

import app.util.Supplier2;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory {

    public final Supplier2<Context> contextProvider;
    public final Supplier2<String> nameProvider;
    public final Supplier2<Integer> sizeProvider;

    public ServiceFactory(Supplier2<Context> contextProvider,
                          Supplier2<String> nameProvider,
                          Supplier2<Integer> sizeProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.sizeProvider = sizeProvider;
    }

    @Override
    public Object get() {
        // intValue() unboxes the supplied Integer, so a null size throws NullPointerException
        // before the store is built.
        return new SessionStore(
                contextProvider.get(),
                nameProvider.get(),
                sizeProvider.get().intValue());
    }
}
