package app.doctor;

import app.util.Supplier2;
import app.api2.ContactUsService;

/**
 * Builds a new TermsWebViewViewModel per get, taking a ContactUsService from the supplier each
 * time.
 */
public final class SingleProviderFactory implements dagger.internal.Factory {

    public final Supplier2<ContactUsService> provider;

    public SingleProviderFactory(Supplier2<ContactUsService> supplier) {
        this.provider = supplier;
    }

    @Override
    public final Object get() {
        return new TermsAndConditionsWebViewViewModel(this.provider.get());
    }
}
