/*
 * Injection factory that keeps a FaqService supplier and builds a new SubTopicViewModel from its
 * current value on every get() call.
 */
package app.injection.provider;

import app.api2.FaqService;

import app.util.Supplier2;

public final class SubTopicViewModelFactory implements dagger.internal.Factory {
    public final Supplier2<FaqService> faqServiceProvider;

    public SubTopicViewModelFactory(Supplier2<FaqService> faqServiceProvider) {
        this.faqServiceProvider = faqServiceProvider;
    }

    @Override
    public final Object get() {
        return new SubTopicViewModel(this.faqServiceProvider.get());
    }
}
