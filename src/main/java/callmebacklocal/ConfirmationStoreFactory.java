/*
 * Hands ConfirmationStorage to the graph: storageProvider is asked once per get and nothing is
 * cached here, so two gets yield two storage objects that share a session storage only if the
 * provider returns the same one.
 */
package callmebacklocal;

import app.session.SessionStorage;

import confirmation.storage.ConfirmationStorage;
import confirmation.storage.ConfirmationStorageImpl;

import javax.inject.Provider;

/**
 * Each get builds a new ConfirmationStorageImpl over the session storage.
 */
public final class ConfirmationStoreFactory implements dagger.internal.Factory<ConfirmationStorage> {
    public final Provider<SessionStorage> storageProvider;

    public ConfirmationStoreFactory(Provider<SessionStorage> storageProvider) {
        this.storageProvider = storageProvider;
    }

    @Override
    public ConfirmationStorage get() {
        return new ConfirmationStorageImpl(storageProvider.get());
    }
}
