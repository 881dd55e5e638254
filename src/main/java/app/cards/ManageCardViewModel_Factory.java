/*
 * Dagger factory for ManageCardViewModel. Each get call draws one UserService and one ErrorHelper
 * from the providers, in that argument order, and builds a new view model, so nothing is cached
 * here.
 */
package app.cards;

import app.api2.UserService;
import app.travel.errors.ErrorHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageCardViewModel_Factory implements Factory {
    public final Provider<ErrorHelper> errorHelperProvider;
    public final Provider<UserService> userServiceProvider;

    public ManageCardViewModel_Factory(Provider<UserService> userServiceProvider, Provider<ErrorHelper> errorHelperProvider) {
        this.userServiceProvider = userServiceProvider;
        this.errorHelperProvider = errorHelperProvider;
    }

    @Override
    public final Object get() {
        return new ManageCardViewModel(this.userServiceProvider.get(), this.errorHelperProvider.get());
    }
}
