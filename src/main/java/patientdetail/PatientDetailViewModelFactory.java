package patientdetail;

import javax.inject.Provider;

/**
 * Builds a new PatientDetailViewModel from the component's providers on every get(), asking each provider once.
 */
public final class PatientDetailViewModelFactory implements dagger.internal.Factory<app.patient.detail.PatientDetailViewModel> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;

    public PatientDetailViewModelFactory(Provider<?> provider1, Provider<?> provider2) {
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public app.patient.detail.PatientDetailViewModel get() {
        return new app.patient.detail.PatientDetailViewModel(value(provider1), value(provider2));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
