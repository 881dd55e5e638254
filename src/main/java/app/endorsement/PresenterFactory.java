/*
 * Builds an EndorsementViewModel on demand from five injected suppliers; the constructor only
 * stores them, so nothing is fetched until get runs. Each get call asks every supplier once, in
 * the order the view-model constructor takes its arguments, and returns the new view model as a
 * plain Object.
 */
package app.endorsement;

import app.api2.FaqService;
import app.api2.PolicyApi;
import app.session.SessionStorage;
import app.travel.errors.ErrorHelper;
import app.util.Supplier2;
import app.util.date.DateFormatter;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory {
    /**
     * Suppliers are kept instead of their values, so each get call uses whatever a supplier
     * returns at that moment.
     */
    public final Supplier2<FaqService> faqServiceProvider;
    public final Supplier2<ErrorHelper> errorHelperProvider;
    public final Supplier2<PolicyApi> policyApiProvider;
    public final Supplier2<DateFormatter> dateFormatterProvider;
    public final Supplier2<SessionStorage> sessionStorageProvider;

    public PresenterFactory(Supplier2<FaqService> faqServiceProvider,
                            Supplier2<ErrorHelper> errorHelperProvider,
                            Supplier2<PolicyApi> policyApiProvider,
                            Supplier2<DateFormatter> dateFormatterProvider,
                            Supplier2<SessionStorage> sessionStorageProvider) {
        this.faqServiceProvider = faqServiceProvider;
        this.errorHelperProvider = errorHelperProvider;
        this.policyApiProvider = policyApiProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.sessionStorageProvider = sessionStorageProvider;
    }

    @Override
    public final Object get() {
        // Factory is implemented raw, so the result is typed Object and needs a cast to be used as
        // an EndorsementViewModel.
        return new EndorsementViewModel(
                faqServiceProvider.get(),
                errorHelperProvider.get(),
                policyApiProvider.get(),
                dateFormatterProvider.get(),
                sessionStorageProvider.get());
    }
}
