package data.repository;

import android.content.Context;
import app.session.SessionStorage;
import app.util.Supplier2;
import car.renewal.local.RenewalLocal;
import car.renewal.remote.RenewalRemote;
import dagger.internal.Factory;

/**
 * Creates a new CarRenewalRepositoryImpl per get().
 */
public final class FeedFactory implements Factory<CarRenewalRepositoryImpl>{
  public final Supplier2<RenewalRemote> feedProvider;

  public final Supplier2<RenewalLocal> parserProvider;

  public final Supplier2<SessionStorage> loggerProvider;

  public final Supplier2<Context> contextProvider;

  public FeedFactory(Supplier2<RenewalRemote> feedProvider,
      Supplier2<RenewalLocal> parserProvider, Supplier2<SessionStorage> loggerProvider,
      Supplier2<Context> contextProvider) {
    this.feedProvider = feedProvider;
    this.parserProvider = parserProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarRenewalRepositoryImpl get() {
    // feedProvider supplies the RenewalRemote and parserProvider the RenewalLocal; SessionStorage
    // and Context follow, matching constructor order.
    return new CarRenewalRepositoryImpl(feedProvider.get(), parserProvider.get(), loggerProvider.get(), contextProvider.get());
  }
}
