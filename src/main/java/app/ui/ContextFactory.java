/*
 * Dagger factory that takes a Context from its provider on each get call and wraps it in a new
 * StringCache, so no instance is reused between calls.
 */
package app.ui;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<StringCache> {
    public final Provider<Context> contextProvider;

    public ContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final StringCache get() {
        Context context = contextProvider.get();
        return new StringCache(context);
    }
}
