/*
 * Assembles a PolicyRepositoryImpl from six dependencies: a policy store, a policy remote, an
 * MhcRemote, session storage, an Android Context and a policy mapper. The constructor only keeps
 * the six suppliers. Each get() asks every supplier once and passes the results straight to the
 * repository constructor, so every call yields a new repository. Nothing here caches or checks the
 * values.
 */
package data.repository;

import android.content.Context;
import app.claim.mapper.PolicyMapper;
import app.policy2.PolicyStore;
import app.session.SessionStorage;
import app.util.Supplier2;
import dagger.internal.Factory;
import mhc.MhcRemote;
import policy.remote.PolicyRemote;

public final class AppComponentFactory implements Factory<PolicyRepositoryImpl>{
  public final Supplier2<PolicyStore> policyStoreProvider;

  public final Supplier2<PolicyRemote> policyRemoteProvider;

  public final Supplier2<MhcRemote> mhcRemoteProvider;

  public final Supplier2<SessionStorage> sessionStorageProvider;

  /**
   * The Context comes from a supplier like the other dependencies, so which Context the repository
   * receives depends on the supplier this factory was given.
   */
  public final Supplier2<Context> contextProvider;

  public final Supplier2<PolicyMapper> policyMapperProvider;

  public AppComponentFactory(Supplier2<PolicyStore> policyStoreProvider,
      Supplier2<PolicyRemote> policyRemoteProvider, Supplier2<MhcRemote> mhcRemoteProvider,
      Supplier2<SessionStorage> sessionStorageProvider, Supplier2<Context> contextProvider,
      Supplier2<PolicyMapper> policyMapperProvider) {
    this.policyStoreProvider = policyStoreProvider;
    this.policyRemoteProvider = policyRemoteProvider;
    this.mhcRemoteProvider = mhcRemoteProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.contextProvider = contextProvider;
    this.policyMapperProvider = policyMapperProvider;
  }

  @Override
  public PolicyRepositoryImpl get() {
    // Order is PolicyStore, PolicyRemote, MhcRemote, SessionStorage, Context, PolicyMapper.
    return new PolicyRepositoryImpl(policyStoreProvider.get(), policyRemoteProvider.get(), mhcRemoteProvider.get(), sessionStorageProvider.get(), contextProvider.get(), policyMapperProvider.get());
  }
}
