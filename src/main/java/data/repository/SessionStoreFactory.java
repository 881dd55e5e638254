package data.repository;

import app.claim.mapper.NotificationMapper;
import app.notification.data.NotificationRepository;
import app.util.Supplier2;
import dagger.internal.Factory;

/**
 * Creates a new InboxNotificationRepository per get() from the NotificationRepository and
 * NotificationMapper providers, in that order.
 */
public final class SessionStoreFactory implements Factory<InboxNotificationRepository>{
  public final Supplier2<NotificationRepository> dataSourceProvider;

  public final Supplier2<NotificationMapper> storeProvider;

  public SessionStoreFactory(Supplier2<NotificationRepository> dataSourceProvider,
      Supplier2<NotificationMapper> storeProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public InboxNotificationRepository get() {
    return new InboxNotificationRepository(dataSourceProvider.get(), storeProvider.get());
  }
}
