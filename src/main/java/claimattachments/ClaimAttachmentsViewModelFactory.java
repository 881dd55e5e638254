package claimattachments;

import javax.inject.Provider;

/**
 * Builds a new PatientLocalityViewModel from the component's providers on every get(), asking each provider once.
 */
public final class ClaimAttachmentsViewModelFactory implements dagger.internal.Factory<app.claim.attachments.PatientLocalityViewModel> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;

    public ClaimAttachmentsViewModelFactory(Provider<?> provider1, Provider<?> provider2) {
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public app.claim.attachments.PatientLocalityViewModel get() {
        return new app.claim.attachments.PatientLocalityViewModel(value(provider1), value(provider2));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
