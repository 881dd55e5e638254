/*
 * Builds a ConsultRepositoryImpl on each get() call from five dependencies: an Android Context, a
 * consult remote source, a consult local source, a consult mapper and session storage. The
 * constructor only records the suppliers, so none of them is invoked until get() runs. Then each
 * is called exactly once and its result is passed on unchanged.
 */
package data.repository;

import android.content.Context;
import app.claim.mapper.ConsultMapper;
import app.consult.local.ConsultLocalSource;
import app.consult.remote.ConsultRemote;
import app.session.SessionStorage;
import app.util.Supplier2;
import dagger.internal.Factory;

/**
 * The supplier fields are public and final, so they are fixed after construction and can be read
 * by other code.
 */
public final class ClientFactory implements Factory<ConsultRepositoryImpl>{
  public final Supplier2<Context> contextProvider;

  public final Supplier2<ConsultRemote> consultRemoteProvider;

  public final Supplier2<ConsultLocalSource> consultLocalSourceProvider;

  public final Supplier2<ConsultMapper> consultMapperProvider;

  public final Supplier2<SessionStorage> sessionStorageProvider;

  public ClientFactory(Supplier2<Context> contextProvider,
      Supplier2<ConsultRemote> consultRemoteProvider, Supplier2<ConsultLocalSource> consultLocalSourceProvider,
      Supplier2<ConsultMapper> consultMapperProvider, Supplier2<SessionStorage> sessionStorageProvider) {
    this.contextProvider = contextProvider;
    this.consultRemoteProvider = consultRemoteProvider;
    this.consultLocalSourceProvider = consultLocalSourceProvider;
    this.consultMapperProvider = consultMapperProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public ConsultRepositoryImpl get() {
    // Order: Context, ConsultRemote, ConsultLocalSource, ConsultMapper, SessionStorage.
    return new ConsultRepositoryImpl(contextProvider.get(), consultRemoteProvider.get(), consultLocalSourceProvider.get(), consultMapperProvider.get(), sessionStorageProvider.get());
  }
}
