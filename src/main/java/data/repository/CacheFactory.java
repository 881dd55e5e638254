/*
 * Wires a patient repository from two suppliers. The constructor stores them, and get() reads each
 * once, the remote data source first and then the mapper.
 */
package data.repository;

import app.claim.mapper.PatientMapper;
import app.util.Supplier2;
import dagger.internal.Factory;
import datasource.remote.patient.PatientRemoteDataSource;

/**
 * Every get() yields a separate PatientRepositoryImpl from the remote data source and the
 * PatientMapper.
 */
public final class CacheFactory implements Factory<PatientRepositoryImpl>{
  public final Supplier2<PatientRemoteDataSource> patientRemoteDataSourceProvider;

  public final Supplier2<PatientMapper> patientMapperProvider;

  public CacheFactory(Supplier2<PatientRemoteDataSource> patientRemoteDataSourceProvider,
      Supplier2<PatientMapper> patientMapperProvider) {
    this.patientRemoteDataSourceProvider = patientRemoteDataSourceProvider;
    this.patientMapperProvider = patientMapperProvider;
  }

  @Override
  public PatientRepositoryImpl get() {
    // No instance is kept between calls. A caller that wants one shared repository must hold the
    // result itself.
    return new PatientRepositoryImpl(patientRemoteDataSourceProvider.get(), patientMapperProvider.get());
  }
}
