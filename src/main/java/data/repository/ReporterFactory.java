/*
 * Creates a FatcaRepositoryImpl on each get() call around a FatcaRemote, taken from the stored
 * supplier when get() runs rather than at construction.
 */
package data.repository;

import app.fatca.remote.FatcaRemote;
import app.util.Supplier2;
import dagger.internal.Factory;

public final class ReporterFactory implements Factory<FatcaRepositoryImpl>{
  public final Supplier2<FatcaRemote> reporterProvider;

  public ReporterFactory(Supplier2<FatcaRemote> reporterProvider) {
    this.reporterProvider = reporterProvider;
  }

  @Override
  public FatcaRepositoryImpl get() {
    return new FatcaRepositoryImpl(reporterProvider.get());
  }
}
