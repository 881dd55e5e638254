package account.activation;

import app.travel.errors.ErrorHelper;
import app.util.Supplier2;
import app.api2.AuthService;
import app.session.SessionStorage;

/**
 * Each get creates a new ActivateAccountV2ViewModel. Suppliers are read in constructor order:
 * session storage, auth service, error helper. This must match the view model's parameter order.
 */
public final class TripleProviderFactory implements dagger.internal.Factory {

    public final Supplier2<SessionStorage> firstProvider;
    public final Supplier2<AuthService> secondProvider;
    public final Supplier2<ErrorHelper> thirdProvider;

    public TripleProviderFactory(Supplier2<SessionStorage> supplier, Supplier2<AuthService> supplier1, Supplier2<ErrorHelper> supplier2) {
        this.firstProvider = supplier;
        this.secondProvider = supplier1;
        this.thirdProvider = supplier2;
    }

    @Override
    public final Object get() {
        return new ActivateAccountV2ViewModel(
                this.firstProvider.get(),
                this.secondProvider.get(),
                this.thirdProvider.get()
        );
    }
}
