package app.di;

import javax.inject.Provider;

/**
 * Builds a new NotificationMapper from the component's providers on every get(), asking each provider once.
 */
public final class ClickInsuredHandlerFactory implements dagger.internal.Factory<app.claim.mapper.NotificationMapper>, app.util.Supplier2<app.claim.mapper.NotificationMapper> {
    private final Provider<?> provider1;

    public ClickInsuredHandlerFactory(Provider<?> provider1) {
        this.provider1 = provider1;
    }

    @Override
    public app.claim.mapper.NotificationMapper get() {
        return new app.claim.mapper.NotificationMapper(value(provider1));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
