package notificationdetail;

import javax.inject.Provider;

/**
 * Builds a new NotificationDetailViewModel from the component's providers on every get(), asking each provider once.
 */
public final class NotificationDetailViewModelFactory implements dagger.internal.Factory<notification.detail.NotificationDetailViewModel> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;
    private final Provider<?> provider3;

    public NotificationDetailViewModelFactory(Provider<?> provider1, Provider<?> provider2, Provider<?> provider3) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public notification.detail.NotificationDetailViewModel get() {
        return new notification.detail.NotificationDetailViewModel(value(provider1), value(provider2), value(provider3));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
