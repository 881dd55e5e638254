/*
 * Factory that builds a new TermsAndConditionsWebViewViewModel on each get, asking the stored
 * ContactUsService supplier for its value at every call.
 */
package app.doctor;

import app.util.Supplier2;
import app.api2.ContactUsService;

public final class SingleProviderFactory implements dagger.internal.Factory {

    public final Supplier2<ContactUsService> contactUsServiceProvider;

    public SingleProviderFactory(Supplier2<ContactUsService> contactUsServiceProvider) {
        this.contactUsServiceProvider = contactUsServiceProvider;
    }

    @Override
    public final Object get() {
        return new TermsAndConditionsWebViewViewModel(this.contactUsServiceProvider.get());
    }
}
