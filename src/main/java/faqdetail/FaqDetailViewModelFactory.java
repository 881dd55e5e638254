package faqdetail;

import javax.inject.Provider;

/**
 * Builds a new FaqViewModel from the component's providers on every get(), asking each provider once.
 */
public final class FaqDetailViewModelFactory implements dagger.internal.Factory<app.faq.ui.FaqViewModel> {
    private final Provider<?> provider1;

    public FaqDetailViewModelFactory(Provider<?> provider1) {
        this.provider1 = provider1;
    }

    @Override
    public app.faq.ui.FaqViewModel get() {
        return new app.faq.ui.FaqViewModel(value(provider1));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
