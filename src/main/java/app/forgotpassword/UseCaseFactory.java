package app.forgotpassword;

import app.api2.AuthService;
import app.auth.mapper.OtpTokenMapper;
import app.travel.errors.ErrorHelper;
import app.util.Supplier2;

import dagger.internal.Factory;

/**
 * Each get() builds a new view model. The arguments go in the order AuthService, ErrorHelper,
 * OtpTokenMapper, which the providers follow by position.
 */
public final class UseCaseFactory implements Factory {
	public final Supplier2<AuthService> firstProvider;
	public final Supplier2<ErrorHelper> secondProvider;
	public final Supplier2<OtpTokenMapper> thirdProvider;

	public UseCaseFactory(
			Supplier2<AuthService> firstProvider,
			Supplier2<ErrorHelper> secondProvider,
			Supplier2<OtpTokenMapper> thirdProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
	}

	@Override
	public final Object get() {
		return new ForgotPasswordViewModel(
				firstProvider.get(),
				secondProvider.get(),
				thirdProvider.get());
	}
}
