/*
 * Dagger factory whose get constructs a new PromotionsViewModel from a PromotionApi and an
 * ErrorHelper, each drawn fresh from its provider on every call; the constructor only stores the
 * two providers.
 */
package promotion;

import app.api2.PromotionApi;
import app.travel.errors.ErrorHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePolicyViewModel_Factory implements Factory {
    public final Provider<ErrorHelper> errorHelperProvider;
    public final Provider<PromotionApi> promotionApiProvider;

    public HomePolicyViewModel_Factory(Provider<PromotionApi> promotionApiProvider, Provider<ErrorHelper> errorHelperProvider) {
        this.promotionApiProvider = promotionApiProvider;
        this.errorHelperProvider = errorHelperProvider;
    }

    @Override
    public final Object get() {
        return new PromotionsViewModel(this.promotionApiProvider.get(), this.errorHelperProvider.get());
    }
}
