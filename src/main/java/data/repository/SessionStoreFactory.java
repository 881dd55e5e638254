/*
 * Wraps a NotificationRepository and a NotificationMapper into NotificationRepositoryImpl
 * instances. Both are read from suppliers whenever get() is called, not when the factory is built.
 */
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
  /**
   * The NotificationRepository is itself supplied, so each repository built here receives another
   * repository as its first dependency.
   */
  public final Supplier2<NotificationRepository> notificationRepositoryProvider;

  public final Supplier2<NotificationMapper> notificationMapperProvider;

  public SessionStoreFactory(Supplier2<NotificationRepository> notificationRepositoryProvider,
      Supplier2<NotificationMapper> notificationMapperProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.notificationMapperProvider = notificationMapperProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    return new NotificationRepositoryImpl(notificationRepositoryProvider.get(), notificationMapperProvider.get());
  }
}
