/*
 * Dagger factory that builds a MedicalConditionViewModel from five suppliers: consult service,
 * notification service, policy API, session storage and error helper.
 */
package app.sets;

import app.api2.ConsultService;
import app.api2.NotificationService;
import app.api2.PolicyApi;
import app.session.SessionStorage;
import app.travel.errors.ErrorHelper;
import app.util.Supplier2;

import dagger.internal.Factory;

public final class SearchStateFactory implements Factory {
	/**
	 * The provider fields are named only by position, and that position is the view model's
	 * constructor order.
	 */
	public final Supplier2<ConsultService> firstProvider;
	public final Supplier2<NotificationService> secondProvider;
	public final Supplier2<PolicyApi> thirdProvider;
	public final Supplier2<SessionStorage> fourthProvider;
	public final Supplier2<ErrorHelper> fifthProvider;

	public SearchStateFactory(
			Supplier2<ConsultService> firstProvider,
			Supplier2<NotificationService> secondProvider,
			Supplier2<PolicyApi> thirdProvider,
			Supplier2<SessionStorage> fourthProvider,
			Supplier2<ErrorHelper> fifthProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
		this.fourthProvider = fourthProvider;
		this.fifthProvider = fifthProvider;
	}

	@Override
	public final Object get() {
		// Each call reads all five suppliers once and returns a new view model instance.
		return new MedicalConditionViewModel(
				firstProvider.get(),
				secondProvider.get(),
				thirdProvider.get(),
				fourthProvider.get(),
				fifthProvider.get());
	}
}
