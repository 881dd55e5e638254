/*
 * Dependency-injection factory that builds an ActivateAccountV2ViewModel from three suppliers held
 * as fields. Each get call asks every supplier once, in the order session storage, auth service,
 * error helper, and passes the values to the constructor in that order. A new view model is
 * returned per call, since the factory keeps no instance of its own.
 */
package account.activation;

import app.travel.errors.ErrorHelper;
import app.util.Supplier2;
import app.api2.AuthService;
import app.session.SessionStorage;

public final class TripleProviderFactory implements dagger.internal.Factory {

    public final Supplier2<SessionStorage> sessionStorageProvider;
    public final Supplier2<AuthService> authServiceProvider;
    public final Supplier2<ErrorHelper> errorHelperProvider;

    public TripleProviderFactory(Supplier2<SessionStorage> sessionStorageProvider, Supplier2<AuthService> authServiceProvider, Supplier2<ErrorHelper> errorHelperProvider) {
        this.sessionStorageProvider = sessionStorageProvider;
        this.authServiceProvider = authServiceProvider;
        this.errorHelperProvider = errorHelperProvider;
    }

    @Override
    public final Object get() {
        return new ActivateAccountV2ViewModel(
                this.sessionStorageProvider.get(),
                this.authServiceProvider.get(),
                this.errorHelperProvider.get()
        );
    }
}
