package app.di.repository;

import app.api2.PolicyApi;
import app.api2.UserService;
import app.travel.errors.ErrorHelper;
import app.util.Supplier2;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory {
    public final Supplier2<UserService> configProvider;
    public final Supplier2<PolicyApi> apiProvider;
    public final Supplier2<ErrorHelper> analyticsProvider;

    public RepositoryFactory(Supplier2<PolicyApi> firebaseApiProvider, Supplier2<UserService> configProvider, Supplier2<ErrorHelper> analyticsProvider) {
        this.apiProvider = firebaseApiProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new CancelPolicyViewModel and draws a fresh value from every
        // supplier, in api, config, analytics order.
        return new CancelPolicyViewModel(apiProvider.get(), configProvider.get(), analyticsProvider.get());
    }
}
