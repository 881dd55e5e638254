package inbox;

import javax.inject.Provider;

/**
 * Builds a new InboxInteractor from the component's providers on every get(), asking each provider once.
 */
public final class InboxViewModelFactory implements dagger.internal.Factory<app.notification.domain.InboxInteractor> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;
    private final Provider<?> provider3;

    public InboxViewModelFactory(Provider<?> provider1, Provider<?> provider2, Provider<?> provider3) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public app.notification.domain.InboxInteractor get() {
        return new app.notification.domain.InboxInteractor(value(provider1), value(provider2), value(provider3));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
