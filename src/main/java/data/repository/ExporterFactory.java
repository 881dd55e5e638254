/*
 * Wraps a single LocateRemote supplier. Each get() asks it for a LocateRemote and builds a new
 * LocateRepositoryImpl around that value.
 */
package data.repository;

import app.locate.remote.LocateRemote;
import app.util.Supplier2;
import dagger.internal.Factory;

public final class ExporterFactory implements Factory<LocateRepositoryImpl>{
  public final Supplier2<LocateRemote> exporterProvider;

  public ExporterFactory(Supplier2<LocateRemote> exporterProvider) {
    this.exporterProvider = exporterProvider;
  }

  @Override
  public LocateRepositoryImpl get() {
    return new LocateRepositoryImpl(exporterProvider.get());
  }
}
