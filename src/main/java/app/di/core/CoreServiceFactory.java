/*
 * Builds an InsuredProfileViewModel whenever get() is called, from a UserService and an
 * ErrorHelper drawn from suppliers that the constructor stores without calling.
 */
package app.di.core;

import app.api2.UserService;
import app.travel.errors.ErrorHelper;
import app.util.Supplier2;
import dagger.internal.Factory;

public final class CoreServiceFactory implements Factory<InsuredProfileViewModel>{
  public final Supplier2<UserService> userServiceProvider;

  public final Supplier2<ErrorHelper> errorHelperProvider;

  public CoreServiceFactory(Supplier2<UserService> userServiceProvider,
      Supplier2<ErrorHelper> errorHelperProvider) {
    this.userServiceProvider = userServiceProvider;
    this.errorHelperProvider = errorHelperProvider;
  }

  @Override
  public InsuredProfileViewModel get() {
    // Each call reads both suppliers once, UserService first, and returns a new view model. No
    // instance is kept here.
    return new InsuredProfileViewModel(userServiceProvider.get(), errorHelperProvider.get());
  }
}
