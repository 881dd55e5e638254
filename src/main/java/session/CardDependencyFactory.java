package session;

import javax.inject.Provider;

/**
 * Builds a new ContextHolder from the component's providers on every get(), asking each provider once.
 */
public final class CardDependencyFactory implements dagger.internal.Factory<app.session2.ContextHolder> {
    private final Provider<?> provider1;

    public CardDependencyFactory(Provider<?> provider1) {
        this.provider1 = provider1;
    }

    @Override
    public app.session2.ContextHolder get() {
        return new app.session2.ContextHolder(value(provider1));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
