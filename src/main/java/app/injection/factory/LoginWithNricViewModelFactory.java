/*
 * Injection factory for LoginWithNricViewModel that stores four suppliers and, on every get(),
 * takes one value from each and passes them to a new view model. Nothing is resolved at
 * construction, so supplier values are read at the time of each get() call.
 */
package app.injection.factory;

import app.api2.AuthService;

import app.auth.mapper.OtpTokenMapper;

import app.travel.errors.ErrorHelper;

import app.ui.StringCache;

import app.util.Supplier2;

public final class LoginWithNricViewModelFactory implements dagger.internal.Factory {
    public final Supplier2<AuthService> authServiceProvider;
    public final Supplier2<StringCache> stringCacheProvider;
    public final Supplier2<ErrorHelper> errorHelperProvider;
    public final Supplier2<OtpTokenMapper> otpTokenMapperProvider;

    /**
     * Parameters arrive as auth service, error helper, otpTokenMapper, string cache, which differs
     * from the field declaration order; get() passes them to the view model in this same parameter
     * order.
     */
    public LoginWithNricViewModelFactory(Supplier2<AuthService> authServiceProvider, Supplier2<ErrorHelper> errorHelperProvider, Supplier2<OtpTokenMapper> otpTokenMapperProvider, Supplier2<StringCache> stringCacheProvider) {
        this.authServiceProvider = authServiceProvider;
        this.errorHelperProvider = errorHelperProvider;
        this.otpTokenMapperProvider = otpTokenMapperProvider;
        this.stringCacheProvider = stringCacheProvider;
    }

    @Override
    public final Object get() {
        return new LoginWithNricViewModel(this.authServiceProvider.get(), this.errorHelperProvider.get(), this.otpTokenMapperProvider.get(), this.stringCacheProvider.get());
    }
}
