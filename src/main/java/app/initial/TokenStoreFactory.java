/*
 * Creates an InitialViewModel from four stored suppliers. Each get call asks every supplier once,
 * in the order the view-model constructor expects. The constructor only keeps the suppliers, so
 * nothing they provide is fetched until get runs.
 */
package app.initial;

import app.api2.FirebaseService;
import app.session2.ContactSaver;
import app.session2.GetFcmTokenUseCase;
import app.session2.SessionExpiryCalculator;
import app.util.Supplier2;

import dagger.internal.Factory;

public final class TokenStoreFactory implements Factory {

    /**
     * Suppliers are public and final, so they are set once in the constructor but can be read from
     * outside.
     */
    public final Supplier2<FirebaseService> firebaseServiceProvider;

    public final Supplier2<SessionExpiryCalculator> sessionExpiryCalculatorProvider;

    public final Supplier2<ContactSaver> contactSaverProvider;

    public final Supplier2<GetFcmTokenUseCase> getFcmTokenUseCaseProvider;

    public TokenStoreFactory(
            Supplier2<FirebaseService> firebaseServiceProvider,
            Supplier2<SessionExpiryCalculator> sessionExpiryCalculatorProvider,
            Supplier2<ContactSaver> contactSaverProvider,
            Supplier2<GetFcmTokenUseCase> getFcmTokenUseCaseProvider
    ) {
        this.firebaseServiceProvider = firebaseServiceProvider;
        this.sessionExpiryCalculatorProvider = sessionExpiryCalculatorProvider;
        this.contactSaverProvider = contactSaverProvider;
        this.getFcmTokenUseCaseProvider = getFcmTokenUseCaseProvider;
    }

    @Override
    public final Object get() {
        // Factory is implemented raw, so the new view model is returned as Object and needs a cast
        // to be used as an InitialViewModel.
        return new InitialViewModel(
                firebaseServiceProvider.get(),
                sessionExpiryCalculatorProvider.get(),
                contactSaverProvider.get(),
                getFcmTokenUseCaseProvider.get());
    }
}
