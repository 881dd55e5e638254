package app.cyber.redeem;

import app.api2.PolicyApi;
import app.api2.UserService;
import app.travel.errors.ErrorHelper;
import javax.inject.Provider;
import app.util.date.DateFormatter;

import dagger.internal.Factory;

public final class CyberRedeemViewModelFactory implements Factory {
    public final Provider<DateFormatter> bus;
    public final Provider<ErrorHelper> analytics;
    public final Provider<PolicyApi> redeemRepository;
    public final Provider<UserService> fundRepository;

    public CyberRedeemViewModelFactory(
            Provider<PolicyApi> redeemRepository,
            Provider<UserService> fundRepository,
            Provider<ErrorHelper> analytics,
            Provider<DateFormatter> bus) {
        this.redeemRepository = redeemRepository;
        this.fundRepository = fundRepository;
        this.analytics = analytics;
        this.bus = bus;
    }

    @Override
    public final Object get() {
        PolicyApi policyApi = redeemRepository.get();
        UserService userService = fundRepository.get();
        ErrorHelper errorHelper = analytics.get();
        DateFormatter dateFormatter = bus.get();
        return new CyberRedeemViewModel(
                policyApi,
                userService,
                errorHelper,
                dateFormatter);
    }
}
