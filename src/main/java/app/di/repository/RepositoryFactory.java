package app.di.repository;

import app.api2.PolicyApi;
import app.api2.UserService;
import app.travel.errors.ErrorHelper;
import app.util.Supplier2;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory {
    public final Supplier2<UserService> userServiceProvider;
    public final Supplier2<PolicyApi> apiProvider;
    public final Supplier2<ErrorHelper> errorHelperProvider;

    public RepositoryFactory(Supplier2<PolicyApi> apiProvider, Supplier2<UserService> userServiceProvider, Supplier2<ErrorHelper> errorHelperProvider) {
        this.apiProvider = apiProvider;
        this.userServiceProvider = userServiceProvider;
        this.errorHelperProvider = errorHelperProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new CancelPolicyViewModel and draws a fresh value from every
        // supplier, in api, user service, error helper order.
        return new CancelPolicyViewModel(apiProvider.get(), userServiceProvider.get(), errorHelperProvider.get());
    }
}
