package policydownload;

import javax.inject.Provider;

/**
 * Builds a new DownloadPolicyDocumentViewModel from the component's providers on every get(), asking each provider once.
 */
public final class DownloadPolicyViewModelFactory implements dagger.internal.Factory<policy.download.DownloadPolicyDocumentViewModel> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;

    public DownloadPolicyViewModelFactory(Provider<?> provider1, Provider<?> provider2) {
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public policy.download.DownloadPolicyDocumentViewModel get() {
        return new policy.download.DownloadPolicyDocumentViewModel(value(provider1), value(provider2));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
