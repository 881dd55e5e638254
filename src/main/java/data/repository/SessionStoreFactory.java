package data.repository;

import app.claim.mapper.NotificationMapper;
import app.notification.data.NotificationRepository;
import app.util.Supplier2;
import dagger.internal.Factory;

/**
 * Creates a new NotificationRepositoryImpl per get() from the NotificationRepository and
 * NotificationMapper providers, in that order.
 */
public final class SessionStoreFactory implements Factory<NotificationRepositoryImpl>{
  public final Supplier2<NotificationRepository> dataSourceProvider;

  public final Supplier2<NotificationMapper> storeProvider;

  public SessionStoreFactory(Supplier2<NotificationRepository> dataSourceProvider,
      Supplier2<NotificationMapper> storeProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    return new NotificationRepositoryImpl(dataSourceProvider.get(), storeProvider.get());
  }
}
