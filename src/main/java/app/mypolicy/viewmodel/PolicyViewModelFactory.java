/*
 * Dagger factory for MyPolicyViewModel. It holds eleven providers and only stores them at
 * construction. Each get call asks every provider once, in declaration order, and passes the
 * results positionally to the view model constructor. Nothing is cached, so each call yields a new
 * view model. Whether two view models share a service depends on how each provider was bound, not
 * on this class.
 */
package app.mypolicy.viewmodel;

import app.api2.ContactUsService;
import app.api2.DoubleValueStore;
import app.api2.PolicyApi;
import app.api2.PromotionApi;
import app.api2.TravelApi;
import app.api2.UserService;
import app.session.SessionStorage;
import app.session2.PolicyHolder;
import app.travel.errors.ErrorHelper;
import app.util.Supplier2;
import app.util.date.DateFormatter;
import app.notification.HasNewNotificationUseCase;

import dagger.internal.Factory;

public final class PolicyViewModelFactory implements Factory {

    /**
     * The fields are read only in get. Because the constructor never calls them, providers can be
     * wired before their targets can be built.
     */
    public final Supplier2<UserService> userServiceProvider;
    public final Supplier2<ContactUsService> contactUsServiceProvider;
    public final Supplier2<TravelApi> travelApiProvider;
    public final Supplier2<PromotionApi> promotionApiProvider;
    public final Supplier2<SessionStorage> sessionStorageProvider;
    public final Supplier2<PolicyApi> policyApiProvider;
    public final Supplier2<PolicyHolder> policyHolderProvider;
    public final Supplier2<ErrorHelper> errorHelperProvider;
    public final Supplier2<DateFormatter> dateFormatterProvider;
    public final Supplier2<DoubleValueStore> doubleValueStoreProvider;
    public final Supplier2<HasNewNotificationUseCase> hasNewNotificationUseCaseProvider;

    /**
     * The constructor assigns by name, so its parameter order need not match get. The order in get
     * must match MyPolicyViewModel's constructor.
     */
    public PolicyViewModelFactory(Supplier2<UserService> userServiceProvider, Supplier2<ContactUsService> contactUsServiceProvider, Supplier2<TravelApi> travelApiProvider, Supplier2<PromotionApi> promotionApiProvider, Supplier2<SessionStorage> sessionStorageProvider, Supplier2<PolicyApi> policyApiProvider, Supplier2<PolicyHolder> policyHolderProvider, Supplier2<ErrorHelper> errorHelperProvider, Supplier2<DateFormatter> dateFormatterProvider, Supplier2<DoubleValueStore> doubleValueStoreProvider, Supplier2<HasNewNotificationUseCase> hasNewNotificationUseCaseProvider) {
        this.userServiceProvider = userServiceProvider;
        this.contactUsServiceProvider = contactUsServiceProvider;
        this.travelApiProvider = travelApiProvider;
        this.promotionApiProvider = promotionApiProvider;
        this.sessionStorageProvider = sessionStorageProvider;
        this.policyApiProvider = policyApiProvider;
        this.policyHolderProvider = policyHolderProvider;
        this.errorHelperProvider = errorHelperProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.doubleValueStoreProvider = doubleValueStoreProvider;
        this.hasNewNotificationUseCaseProvider = hasNewNotificationUseCaseProvider;
    }

    /**
     * Each provider's get runs here for every call. A provider that builds a new object per call
     * therefore gives each view model its own instance. If any provider throws, no view model is
     * returned.
     */
    public final Object get() {
        return new MyPolicyViewModel(this.userServiceProvider.get(), this.contactUsServiceProvider.get(), this.travelApiProvider.get(), this.promotionApiProvider.get(), this.sessionStorageProvider.get(), this.policyApiProvider.get(), this.policyHolderProvider.get(), this.errorHelperProvider.get(), this.dateFormatterProvider.get(), this.doubleValueStoreProvider.get(), this.hasNewNotificationUseCaseProvider.get());
    }
}
