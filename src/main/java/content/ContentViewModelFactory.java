package content;

import javax.inject.Provider;

/**
 * Builds a new ContentViewModel from the component's providers on every get(), asking each provider once.
 */
public final class ContentViewModelFactory implements dagger.internal.Factory<app.content.ContentViewModel> {
    private final Provider<?> provider1;

    public ContentViewModelFactory(Provider<?> provider1) {
        this.provider1 = provider1;
    }

    @Override
    public app.content.ContentViewModel get() {
        return new app.content.ContentViewModel(value(provider1));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
