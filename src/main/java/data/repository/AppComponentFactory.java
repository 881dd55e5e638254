package data.repository;

import android.content.Context;
import app.claim.mapper.PolicyMapper;
import app.policy2.PolicyStore;
import app.session.SessionStorage;
import app.util.Supplier2;
import dagger.internal.Factory;
import mhc.MhcRemote;
import policy.remote.PolicyRemote;

/**
 * Assembles a new PolicyRepositoryImpl from six providers on each get(); nothing is cached.
 */
public final class AppComponentFactory implements Factory<PolicyRepositoryImpl>{
  public final Supplier2<PolicyStore> apiProvider;

  public final Supplier2<PolicyRemote> tokenProvider;

  public final Supplier2<MhcRemote> cacheProvider;

  public final Supplier2<SessionStorage> loggerProvider;

  public final Supplier2<Context> contextProvider;

  public final Supplier2<PolicyMapper> settingsProvider;

  public AppComponentFactory(Supplier2<PolicyStore> apiProvider,
      Supplier2<PolicyRemote> tokenProvider, Supplier2<MhcRemote> cacheProvider,
      Supplier2<SessionStorage> loggerProvider, Supplier2<Context> contextProvider,
      Supplier2<PolicyMapper> settingsProvider) {
    this.apiProvider = apiProvider;
    this.tokenProvider = tokenProvider;
    this.cacheProvider = cacheProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PolicyRepositoryImpl get() {
    // Order is PolicyStore, PolicyRemote, MhcRemote, SessionStorage, Context, PolicyMapper;
    // loggerProvider supplies SessionStorage and settingsProvider the mapper.
    return new PolicyRepositoryImpl(apiProvider.get(), tokenProvider.get(), cacheProvider.get(), loggerProvider.get(), contextProvider.get(), settingsProvider.get());
  }
}
