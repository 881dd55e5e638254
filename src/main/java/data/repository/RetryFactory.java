/*
 * Builds a ContentRepositoryImpl on each get() call from three dependencies: a RenmeLixRepository,
 * confirmation storage and a content mapper. The constructor stores only the suppliers. get()
 * calls each one once, in field order, and passes the values on unchanged, so nothing is cached
 * here.
 */
package data.repository;

import app.elretro.RenmeLixRepository;
import app.claim.mapper.ContentMapper;
import app.util.Supplier2;
import confirmation.storage.ConfirmationStorage;
import dagger.internal.Factory;

public final class RetryFactory implements Factory<ContentRepositoryImpl>{
  /**
   * The three supplier fields are public and final, so they are fixed once the factory is built.
   */
  public final Supplier2<RenmeLixRepository> renmeLixRepositoryProvider;

  public final Supplier2<ConfirmationStorage> confirmationStorageProvider;

  public final Supplier2<ContentMapper> contentMapperProvider;

  public RetryFactory(Supplier2<RenmeLixRepository> renmeLixRepositoryProvider,
      Supplier2<ConfirmationStorage> confirmationStorageProvider,
      Supplier2<ContentMapper> contentMapperProvider) {
    this.renmeLixRepositoryProvider = renmeLixRepositoryProvider;
    this.confirmationStorageProvider = confirmationStorageProvider;
    this.contentMapperProvider = contentMapperProvider;
  }

  @Override
  public ContentRepositoryImpl get() {
    // The RenmeLixRepository, ConfirmationStorage and ContentMapper, in constructor order.
    return new ContentRepositoryImpl(renmeLixRepositoryProvider.get(), confirmationStorageProvider.get(), contentMapperProvider.get());
  }
}
