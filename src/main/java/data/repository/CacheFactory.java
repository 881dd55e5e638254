package data.repository;

import app.claim.mapper.PatientMapper;
import app.util.Supplier2;
import dagger.internal.Factory;
import datasource.remote.patient.PatientRemoteDataSource;

/**
 * Every get() yields a separate PatientRepositoryImpl; readerProvider supplies the remote data
 * source and writerProvider the PatientMapper.
 */
public final class CacheFactory implements Factory<PatientRepositoryImpl>{
  public final Supplier2<PatientRemoteDataSource> readerProvider;

  public final Supplier2<PatientMapper> writerProvider;

  public CacheFactory(Supplier2<PatientRemoteDataSource> readerProvider,
      Supplier2<PatientMapper> writerProvider) {
    this.readerProvider = readerProvider;
    this.writerProvider = writerProvider;
  }

  @Override
  public PatientRepositoryImpl get() {
    return new PatientRepositoryImpl(readerProvider.get(), writerProvider.get());
  }
}
