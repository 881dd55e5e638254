package data.repository;

import android.content.Context;
import app.claim.mapper.ConsultMapper;
import app.consult.local.ConsultLocalSource;
import app.consult.remote.ConsultRemote;
import app.session.SessionStorage;
import app.util.Supplier2;
import dagger.internal.Factory;

/**
 * Builds a new ConsultRepositoryImpl per get(); nothing is cached.
 */
public final class ClientFactory implements Factory<ConsultRepositoryImpl>{
  public final Supplier2<Context> contextProvider;

  public final Supplier2<ConsultRemote> prefsProvider;

  public final Supplier2<ConsultLocalSource> networkProvider;

  public final Supplier2<ConsultMapper> encoderProvider;

  public final Supplier2<SessionStorage> loggerProvider;

  public ClientFactory(Supplier2<Context> contextProvider,
      Supplier2<ConsultRemote> prefsProvider, Supplier2<ConsultLocalSource> networkProvider,
      Supplier2<ConsultMapper> encoderProvider, Supplier2<SessionStorage> loggerProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.networkProvider = networkProvider;
    this.encoderProvider = encoderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ConsultRepositoryImpl get() {
    // Order: Context, ConsultRemote from prefsProvider, ConsultLocalSource from networkProvider,
    // ConsultMapper from encoderProvider, SessionStorage from loggerProvider.
    return new ConsultRepositoryImpl(contextProvider.get(), prefsProvider.get(), networkProvider.get(), encoderProvider.get(), loggerProvider.get());
  }
}
