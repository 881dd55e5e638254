package app.initial;

import app.api2.FirebaseService;
import app.session2.ContactSaver;
import app.session2.GetFcmTokenUseCase;
import app.session2.SessionExpiryCalculator;
import app.util.Supplier2;

import dagger.internal.Factory;

/**
 * Every get() builds a fresh InitialViewModel; no instance is cached or shared between callers.
 */
public final class TokenStoreFactory implements Factory {

    public final Supplier2<FirebaseService> firstProvider;

    public final Supplier2<SessionExpiryCalculator> secondProvider;

    public final Supplier2<ContactSaver> thirdProvider;

    public final Supplier2<GetFcmTokenUseCase> fourthProvider;

    public TokenStoreFactory(
            Supplier2<FirebaseService> firstProvider,
            Supplier2<SessionExpiryCalculator> secondProvider,
            Supplier2<ContactSaver> thirdProvider,
            Supplier2<GetFcmTokenUseCase> fourthProvider
    ) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * Each supplier is asked exactly once per call, in field order, so any reuse of dependencies
     * depends on the suppliers.
     */
    @Override
    public final Object get() {
        return new InitialViewModel(
                firstProvider.get(),
                secondProvider.get(),
                thirdProvider.get(),
                fourthProvider.get());
    }
}
