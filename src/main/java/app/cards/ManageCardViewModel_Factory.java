package app.cards;

import app.api2.UserService;
import app.travel.errors.ErrorHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get call builds a new view model with the user service first and the error
 * helper second.
 */
public final class ManageCardViewModel_Factory implements Factory {
    public final Provider<ErrorHelper> analyticsProvider;
    public final Provider<UserService> cardRepositoryProvider;

    public ManageCardViewModel_Factory(Provider<UserService> cardRepositoryProvider, Provider<ErrorHelper> analyticsProvider) {
        this.cardRepositoryProvider = cardRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        return new ManageCardViewModel(this.cardRepositoryProvider.get(), this.analyticsProvider.get());
    }
}
