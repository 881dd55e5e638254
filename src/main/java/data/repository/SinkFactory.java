package data.repository;

import app.claim.mapper.ConsultMapper;
import app.util.Supplier2;
import app.daltenix.remote.DalteNixRemote;
import dagger.internal.Factory;

/**
 * New DalteNixRepositoryImpl per get(); sinkProvider gives the DalteNixRemote,
 * encoderProvider the ConsultMapper, passed in that order.
 */
public final class SinkFactory implements Factory<DalteNixRepositoryImpl>{
  public final Supplier2<DalteNixRemote> sinkProvider;

  public final Supplier2<ConsultMapper> encoderProvider;

  public SinkFactory(Supplier2<DalteNixRemote> sinkProvider,
      Supplier2<ConsultMapper> encoderProvider) {
    this.sinkProvider = sinkProvider;
    this.encoderProvider = encoderProvider;
  }

  @Override
  public DalteNixRepositoryImpl get() {
    return new DalteNixRepositoryImpl(sinkProvider.get(), encoderProvider.get());
  }
}
