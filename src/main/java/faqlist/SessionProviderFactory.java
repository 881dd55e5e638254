package faqlist;

import app.travel.errors.ErrorHelper;
import app.util.Supplier2;
import app.api2.FaqService;

/**
 * Each get builds a new FaqListViewModel, pulling fresh values from both suppliers: the service
 * first, then the error helper.
 */
public final class SessionProviderFactory implements dagger.internal.Factory {

    public final Supplier2<FaqService> firstProvider;
    public final Supplier2<ErrorHelper> secondProvider;

    public SessionProviderFactory(Supplier2<FaqService> supplier, Supplier2<ErrorHelper> supplier1) {
        this.firstProvider = supplier;
        this.secondProvider = supplier1;
    }

    @Override
    public final Object get() {
        return new FaqListViewModel(this.firstProvider.get(), this.secondProvider.get());
    }
}
