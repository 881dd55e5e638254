/*
 * Dependency-injection factory that builds a new RenewalRepository from a RenewalService and a
 * SessionStorage on each get call.
 */
package app.renewal2;

import app.api2.RenewalService;
import app.session.SessionStorage;
import app.util.Supplier2;
import dagger.internal.Factory;

public final class DependencyFactory implements Factory {

    public final Supplier2<RenewalService> dependencyProvider;

    public final Supplier2<SessionStorage> appContextProvider;

    public DependencyFactory(Supplier2<RenewalService> dependencyProvider, Supplier2<SessionStorage> appContextProvider) {
        this.dependencyProvider = dependencyProvider;
        this.appContextProvider = appContextProvider;
    }

    @Override
    public final Object get() {
        // Both suppliers are read on every call; despite its name, appContextProvider supplies the
        // SessionStorage.
        RenewalService service = (RenewalService) dependencyProvider.get();
        SessionStorage sessionStorage = (SessionStorage) appContextProvider.get();
        return new RenewalRepository(service, sessionStorage);

    }
}
