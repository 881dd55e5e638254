/*
 * Holds thirteen providers and, on each get(), passes one value from each into a new MainViewModel
 * by position. Nothing is cached here, so two get() calls build two view models and ask every
 * provider twice.
 */
package mainscreen;

import javax.inject.Provider;

/**
 * Builds a new MainViewModel from the component's providers on every get(), asking each provider once.
 */
public final class MainViewModelFactory implements dagger.internal.Factory<com.belrelin.codigo.entry.main.MainViewModel> {
    /**
     * Typed as Provider<?>, so a wrong element type is not noticed until the built value reaches
     * the constructor.
     */
    private final Provider<?> provider1;
    private final Provider<?> provider2;
    private final Provider<?> provider3;
    private final Provider<?> provider4;
    private final Provider<?> provider5;
    private final Provider<?> provider6;
    private final Provider<?> provider7;
    private final Provider<?> provider8;
    private final Provider<?> provider9;
    private final Provider<?> provider10;
    private final Provider<?> provider11;
    private final Provider<?> provider12;
    private final Provider<?> provider13;

    /**
     * Provider N must feed parameter N of MainViewModel, so this parameter order has to match the
     * constructor's.
     */
    public MainViewModelFactory(Provider<?> provider1, Provider<?> provider2, Provider<?> provider3, Provider<?> provider4, Provider<?> provider5, Provider<?> provider6, Provider<?> provider7, Provider<?> provider8, Provider<?> provider9, Provider<?> provider10, Provider<?> provider11, Provider<?> provider12, Provider<?> provider13) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;
        this.provider12 = provider12;
        this.provider13 = provider13;
    }

    @Override
    public com.belrelin.codigo.entry.main.MainViewModel get() {
        // Java evaluates the arguments left to right, so provider1 is asked first and provider13
        // last; if any provider throws, no view model is built.
        return new com.belrelin.codigo.entry.main.MainViewModel(value(provider1), value(provider2), value(provider3), value(provider4), value(provider5), value(provider6), value(provider7), value(provider8), value(provider9), value(provider10), value(provider11), value(provider12), value(provider13));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        // The cast is unchecked because of erasure; a wrong type only fails with
        // ClassCastException at the call site, where the value is checked against the constructor
        // parameter's type.
        return (T) provider.get();
    }
}
