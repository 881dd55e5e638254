package app.faq.search;

import app.api2.FaqService;
import app.travel.errors.ErrorHelper;
import app.util.Supplier2;

import dagger.internal.Factory;

/**
 * Each get() builds a new view model. sessionProvider supplies the FaqService and trackerProvider
 * the ErrorHelper, despite their names.
 */
public final class InputViewModelFactory implements Factory {
	public final Supplier2<FaqService> sessionProvider;
	public final Supplier2<ErrorHelper> trackerProvider;

	public InputViewModelFactory(
			Supplier2<FaqService> sessionProvider,
			Supplier2<ErrorHelper> trackerProvider) {
		this.sessionProvider = sessionProvider;
		this.trackerProvider = trackerProvider;
	}

	@Override
	public final Object get() {
		return new SearchFaqViewModel(sessionProvider.get(), trackerProvider.get());
	}
}
