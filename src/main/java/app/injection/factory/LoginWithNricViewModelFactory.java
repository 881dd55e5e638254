package app.injection.factory;

import app.api2.AuthService;

import app.auth.mapper.OtpTokenMapper;

import app.travel.errors.ErrorHelper;

import app.ui.StringCache;

import app.util.Supplier2;

public final class LoginWithNricViewModelFactory implements dagger.internal.Factory {
    public final Supplier2<AuthService> firstProvider;
    public final Supplier2<StringCache> fourthProvider;
    public final Supplier2<ErrorHelper> secondProvider;
    public final Supplier2<OtpTokenMapper> thirdProvider;

    /**
     * Field names follow argument position, not declaration order: auth service, error helper, OTP
     * mapper, string cache.
     */
    public LoginWithNricViewModelFactory(Supplier2<AuthService> supplier2, Supplier2<ErrorHelper> supplier22, Supplier2<OtpTokenMapper> supplier23, Supplier2<StringCache> supplier24) {
        this.firstProvider = supplier2;
        this.secondProvider = supplier22;
        this.thirdProvider = supplier23;
        this.fourthProvider = supplier24;
    }

    @Override
    public final Object get() {
        // Each call pulls from every provider again and passes the results in constructor argument
        // order.
        return new LoginWithNricViewModel(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get());
    }
}
