package app.di;

import javax.inject.Provider;

/**
 * Builds a new PatientMapper from the component's providers on every get(), asking each provider once.
 */
public final class PatientFactory implements dagger.internal.Factory<app.claim.mapper.PatientMapper>, app.util.Supplier2<app.claim.mapper.PatientMapper> {
    private final Provider<?> provider1;

    public PatientFactory(Provider<?> provider1) {
        this.provider1 = provider1;
    }

    @Override
    public app.claim.mapper.PatientMapper get() {
        return new app.claim.mapper.PatientMapper(value(provider1));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
