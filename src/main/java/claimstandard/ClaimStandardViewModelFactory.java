/*
 * Builds a fresh ClaimStandardViewModel on every get() by passing the nine held providers' values
 * to its constructor in field order, so provider1 fills the first parameter and provider9 the
 * last. The providers are untyped, and value() lets each result take the type of the parameter it
 * fills.
 */
package claimstandard;

import javax.inject.Provider;

/**
 * Builds a new ClaimStandardViewModel from the component's providers on every get(), asking each provider once.
 */
public final class ClaimStandardViewModelFactory implements dagger.internal.Factory<com.belrelin.codigo.feature.claim.standard.ClaimStandardViewModel> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;
    private final Provider<?> provider3;
    private final Provider<?> provider4;
    private final Provider<?> provider5;
    private final Provider<?> provider6;
    private final Provider<?> provider7;
    private final Provider<?> provider8;
    private final Provider<?> provider9;

    public ClaimStandardViewModelFactory(Provider<?> provider1, Provider<?> provider2, Provider<?> provider3, Provider<?> provider4, Provider<?> provider5, Provider<?> provider6, Provider<?> provider7, Provider<?> provider8, Provider<?> provider9) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
    }

    /**
     * Java evaluates the constructor arguments left to right, so the providers are read in order,
     * provider1 first.
     */
    @Override
    public com.belrelin.codigo.feature.claim.standard.ClaimStandardViewModel get() {
        return new com.belrelin.codigo.feature.claim.standard.ClaimStandardViewModel(value(provider1), value(provider2), value(provider3), value(provider4), value(provider5), value(provider6), value(provider7), value(provider8), value(provider9));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        // The cast is unchecked under erasure. A provider whose value does not match its parameter
        // fails with ClassCastException at the constructor call in get(), not when the factory is
        // built.
        return (T) provider.get();
    }
}
