/*
 * Produces a CarRenewalRepositoryImpl on each get() call from a renewal remote, a renewal local
 * source, session storage and an Android Context. The constructor only stores the four suppliers.
 * get() calls each one once and hands the results straight on, so every call yields a separate
 * repository.
 */
package data.repository;

import android.content.Context;
import app.session.SessionStorage;
import app.util.Supplier2;
import car.renewal.local.RenewalLocal;
import car.renewal.remote.RenewalRemote;
import dagger.internal.Factory;

public final class FeedFactory implements Factory<CarRenewalRepositoryImpl>{
  public final Supplier2<RenewalRemote> renewalRemoteProvider;

  public final Supplier2<RenewalLocal> renewalLocalProvider;

  public final Supplier2<SessionStorage> sessionStorageProvider;

  /**
   * Which Context the repository receives depends entirely on the supplier passed to this factory.
   */
  public final Supplier2<Context> contextProvider;

  public FeedFactory(Supplier2<RenewalRemote> renewalRemoteProvider,
      Supplier2<RenewalLocal> renewalLocalProvider, Supplier2<SessionStorage> sessionStorageProvider,
      Supplier2<Context> contextProvider) {
    this.renewalRemoteProvider = renewalRemoteProvider;
    this.renewalLocalProvider = renewalLocalProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarRenewalRepositoryImpl get() {
    // RenewalRemote, RenewalLocal, SessionStorage and Context, matching constructor order.
    return new CarRenewalRepositoryImpl(renewalRemoteProvider.get(), renewalLocalProvider.get(), sessionStorageProvider.get(), contextProvider.get());
  }
}
