/*
 * Builds DalteNix repositories using the same ConsultMapper type that consult repositories use.
 * The constructor keeps both suppliers, and they are only called inside get().
 */
package data.repository;

import app.claim.mapper.ConsultMapper;
import app.util.Supplier2;
import app.daltenix.remote.DalteNixRemote;
import dagger.internal.Factory;

/**
 * New DalteNixRepositoryImpl per get(); the DalteNixRemote and the ConsultMapper are passed in
 * that order.
 */
public final class SinkFactory implements Factory<DalteNixRepositoryImpl>{
  public final Supplier2<DalteNixRemote> dalteNixRemoteProvider;

  public final Supplier2<ConsultMapper> consultMapperProvider;

  public SinkFactory(Supplier2<DalteNixRemote> dalteNixRemoteProvider,
      Supplier2<ConsultMapper> consultMapperProvider) {
    this.dalteNixRemoteProvider = dalteNixRemoteProvider;
    this.consultMapperProvider = consultMapperProvider;
  }

  @Override
  public DalteNixRepositoryImpl get() {
    // Each call reads both suppliers once and returns a new repository. None is retained.
    return new DalteNixRepositoryImpl(dalteNixRemoteProvider.get(), consultMapperProvider.get());
  }
}
