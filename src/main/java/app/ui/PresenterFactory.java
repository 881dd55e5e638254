/*
 * Dagger factory that builds a new PreferenceHolder from the SessionStorage its provider returns.
 * It does this once per get call and asks the provider again each time.
 */
package app.ui;

import javax.inject.Provider;

import app.session.SessionStorage;
import dagger.internal.Factory;

public final class PresenterFactory implements Factory<PreferenceHolder> {

    public final Provider<SessionStorage> sessionStorageProvider;

    public PresenterFactory(Provider<SessionStorage> sessionStorageProvider) {
        this.sessionStorageProvider = sessionStorageProvider;
    }

    @Override
    public final PreferenceHolder get() {
        SessionStorage sessionStorage = sessionStorageProvider.get();
        return new PreferenceHolder(sessionStorage);
    }
}
