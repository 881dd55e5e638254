package allpolicies;

import javax.inject.Provider;

/**
 * Builds a new AllPoliciesViewModel from the component's providers on every get(), asking each provider once.
 */
public final class AllPoliciesViewModelFactory implements dagger.internal.Factory<mypolicy.all.AllPoliciesViewModel> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;
    private final Provider<?> provider3;
    private final Provider<?> provider4;
    private final Provider<?> provider5;
    private final Provider<?> provider6;

    public AllPoliciesViewModelFactory(Provider<?> provider1, Provider<?> provider2, Provider<?> provider3, Provider<?> provider4, Provider<?> provider5, Provider<?> provider6) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
    }

    @Override
    public mypolicy.all.AllPoliciesViewModel get() {
        return new mypolicy.all.AllPoliciesViewModel(value(provider1), value(provider2), value(provider3), value(provider4), value(provider5), value(provider6));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
