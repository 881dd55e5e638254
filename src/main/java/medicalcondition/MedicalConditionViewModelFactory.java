package medicalcondition;

import javax.inject.Provider;

/**
 * Builds a new MedicalConditionViewModel from the component's providers on every get(), asking each provider once.
 */
public final class MedicalConditionViewModelFactory implements dagger.internal.Factory<app.sets.MedicalConditionViewModel> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;
    private final Provider<?> provider3;
    private final Provider<?> provider4;
    private final Provider<?> provider5;

    public MedicalConditionViewModelFactory(Provider<?> provider1, Provider<?> provider2, Provider<?> provider3, Provider<?> provider4, Provider<?> provider5) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
    }

    @Override
    public app.sets.MedicalConditionViewModel get() {
        return new app.sets.MedicalConditionViewModel(value(provider1), value(provider2), value(provider3), value(provider4), value(provider5));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
