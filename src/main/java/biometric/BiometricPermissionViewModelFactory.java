package biometric;

import javax.inject.Provider;

/**
 * Builds a new BiometricPermissionViewModel from the component's providers on every get(), asking each provider once.
 */
public final class BiometricPermissionViewModelFactory implements dagger.internal.Factory<auth.biometric.permission.BiometricPermissionViewModel> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;
    private final Provider<?> provider3;

    public BiometricPermissionViewModelFactory(Provider<?> provider1, Provider<?> provider2, Provider<?> provider3) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public auth.biometric.permission.BiometricPermissionViewModel get() {
        return new auth.biometric.permission.BiometricPermissionViewModel(value(provider1), value(provider2), value(provider3));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
