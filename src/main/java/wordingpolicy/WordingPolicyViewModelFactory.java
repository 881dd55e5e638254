package wordingpolicy;

import javax.inject.Provider;

/**
 * Builds a new WordingPolicyViewModel from the component's providers on every get(), asking each provider once.
 */
public final class WordingPolicyViewModelFactory implements dagger.internal.Factory<renewal.car.pdf.WordingPolicyViewModel> {
    private final Provider<?> provider1;

    public WordingPolicyViewModelFactory(Provider<?> provider1) {
        this.provider1 = provider1;
    }

    @Override
    public renewal.car.pdf.WordingPolicyViewModel get() {
        return new renewal.car.pdf.WordingPolicyViewModel(value(provider1));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
