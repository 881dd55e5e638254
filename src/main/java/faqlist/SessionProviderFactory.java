/*
 * Factory that builds a new FaqListViewModel on each get, reading the FaqService supplier and then
 * the ErrorHelper supplier once per call and passing both values in that order to the constructor.
 */
package faqlist;

import app.travel.errors.ErrorHelper;
import app.util.Supplier2;
import app.api2.FaqService;

public final class SessionProviderFactory implements dagger.internal.Factory {

    public final Supplier2<FaqService> faqServiceProvider;
    public final Supplier2<ErrorHelper> errorHelperProvider;

    public SessionProviderFactory(Supplier2<FaqService> faqServiceProvider, Supplier2<ErrorHelper> errorHelperProvider) {
        this.faqServiceProvider = faqServiceProvider;
        this.errorHelperProvider = errorHelperProvider;
    }

    @Override
    public final Object get() {
        return new FaqListViewModel(this.faqServiceProvider.get(), this.errorHelperProvider.get());
    }
}
