/*
 * Dagger factory for SearchFaqViewModel that wires in the FAQ service and error helper suppliers.
 */
package app.faq.search;

import app.api2.FaqService;
import app.travel.errors.ErrorHelper;
import app.util.Supplier2;

import dagger.internal.Factory;

/**
 * Each get() builds a new view model from the FaqService and ErrorHelper suppliers.
 */
public final class InputViewModelFactory implements Factory {
	public final Supplier2<FaqService> faqServiceProvider;
	public final Supplier2<ErrorHelper> errorHelperProvider;

	public InputViewModelFactory(
			Supplier2<FaqService> faqServiceProvider,
			Supplier2<ErrorHelper> errorHelperProvider) {
		this.faqServiceProvider = faqServiceProvider;
		this.errorHelperProvider = errorHelperProvider;
	}

	@Override
	public final Object get() {
		// Arguments follow the view model's constructor order, service first and then error
		// helper. Both suppliers are read on every call.
		return new SearchFaqViewModel(faqServiceProvider.get(), errorHelperProvider.get());
	}
}
