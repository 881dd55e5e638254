package consultdocuments;

import javax.inject.Provider;

/**
 * Builds a new DocumentsViewModel from the component's providers on every get(), asking each provider once.
 */
public final class DocumentsViewModelFactory implements dagger.internal.Factory<app.documents2.DocumentsViewModel> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;

    public DocumentsViewModelFactory(Provider<?> provider1, Provider<?> provider2) {
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public app.documents2.DocumentsViewModel get() {
        return new app.documents2.DocumentsViewModel(value(provider1), value(provider2));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
