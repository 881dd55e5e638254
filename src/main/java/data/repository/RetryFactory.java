package data.repository;

import app.elretro.RenmeLixRepository;
import app.claim.mapper.ContentMapper;
import app.util.Supplier2;
import confirmation.storage.ConfirmationStorage;
import dagger.internal.Factory;

/**
 * Creates a new ContentRepositoryImpl on each get().
 */
public final class RetryFactory implements Factory<ContentRepositoryImpl>{
  public final Supplier2<RenmeLixRepository> pingProvider;

  public final Supplier2<ConfirmationStorage> retryProvider;

  public final Supplier2<ContentMapper> handlerProvider;

  public RetryFactory(Supplier2<RenmeLixRepository> pingProvider,
      Supplier2<ConfirmationStorage> retryProvider,
      Supplier2<ContentMapper> handlerProvider) {
    this.pingProvider = pingProvider;
    this.retryProvider = retryProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public ContentRepositoryImpl get() {
    // pingProvider gives the RenmeLixRepository, retryProvider the ConfirmationStorage and
    // handlerProvider the ContentMapper, in constructor order.
    return new ContentRepositoryImpl(pingProvider.get(), retryProvider.get(), handlerProvider.get());
  }
}
