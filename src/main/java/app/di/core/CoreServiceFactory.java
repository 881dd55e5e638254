package app.di.core;

import app.api2.UserService;
import app.travel.errors.ErrorHelper;
import app.util.Supplier2;
import dagger.internal.Factory;

/**
 * Builds a new InsuredProfileViewModel on every get(); neither provider is read before then.
 */
public final class CoreServiceFactory implements Factory<InsuredProfileViewModel>{
  public final Supplier2<UserService> channelProvider;

  public final Supplier2<ErrorHelper> configProvider;

  public CoreServiceFactory(Supplier2<UserService> channelProvider,
      Supplier2<ErrorHelper> configProvider) {
    this.channelProvider = channelProvider;
    this.configProvider = configProvider;
  }

  @Override
  public InsuredProfileViewModel get() {
    // Argument order follows the constructor: UserService first, then ErrorHelper.
    return new InsuredProfileViewModel(channelProvider.get(), configProvider.get());
  }
}
