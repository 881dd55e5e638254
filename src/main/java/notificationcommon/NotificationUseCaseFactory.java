package notificationcommon;

import javax.inject.Provider;

/**
 * Builds a new HasNewNotificationUseCase from the component's providers on every get(), asking each provider once.
 */
public final class NotificationUseCaseFactory implements dagger.internal.Factory<app.notification.HasNewNotificationUseCase>, app.util.Supplier2<app.notification.HasNewNotificationUseCase> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;
    private final Provider<?> provider3;

    public NotificationUseCaseFactory(Provider<?> provider1, Provider<?> provider2, Provider<?> provider3) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public app.notification.HasNewNotificationUseCase get() {
        return new app.notification.HasNewNotificationUseCase(value(provider1), value(provider2), value(provider3));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
