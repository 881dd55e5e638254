/*
 * Dagger factory that builds a ForgotPasswordViewModel from an AuthService, an ErrorHelper and an
 * OtpTokenMapper supplier.
 */
package app.forgotpassword;

import app.api2.AuthService;
import app.auth.mapper.OtpTokenMapper;
import app.travel.errors.ErrorHelper;
import app.util.Supplier2;

import dagger.internal.Factory;

public final class UseCaseFactory implements Factory {
	public final Supplier2<AuthService> authServiceProvider;
	public final Supplier2<ErrorHelper> errorHelperProvider;
	public final Supplier2<OtpTokenMapper> otpTokenMapperProvider;

	public UseCaseFactory(
			Supplier2<AuthService> authServiceProvider,
			Supplier2<ErrorHelper> errorHelperProvider,
			Supplier2<OtpTokenMapper> otpTokenMapperProvider) {
		this.authServiceProvider = authServiceProvider;
		this.errorHelperProvider = errorHelperProvider;
		this.otpTokenMapperProvider = otpTokenMapperProvider;
	}

	@Override
	public final Object get() {
		// Every get() reads all three suppliers and returns a new view model. The argument order
		// (auth service, error helper, OTP token mapper) must match the constructor.
		return new ForgotPasswordViewModel(
				authServiceProvider.get(),
				errorHelperProvider.get(),
				otpTokenMapperProvider.get());
	}
}
