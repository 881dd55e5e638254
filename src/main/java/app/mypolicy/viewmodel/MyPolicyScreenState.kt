/*
 * Bundles what the policy screen shows with the callbacks it fires, so one immutable value
 * describes both. Copying it with new data keeps the same delegates, and initialState supplies a
 * placeholder built on first access.
 */
package app.mypolicy.viewmodel

import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.promotion.OfferBottom
import promotion.PromotionItem
import sample.SamplePolicies
import travel.purchase.TravelProductState

data class MyPolicyScreenState(
    val data: Data = Data(),
    val delegates: Delegate = Delegate()
) {
    /**
     * Every field has a default, so Data() is an empty, non-loading screen, and callers change
     * single fields through copy.
     */
    data class Data (
        val loading: Boolean = false,
        val title : String = "",
        val contentImgURL: String = "",
        val fullName: String = "",
        val profileName: String = "",
        val loginID: String = "",
        val isErrorPolicies: Boolean = false,
        val policiesLoading: Boolean = false,
        val policyList: List<Policy> = emptyList<Policy>(),
        val offersBottom: OfferBottom = OfferBottom.empty(),
        val offerList : List<PromotionItem.OfferItem> = emptyList(),
        val buyAgainCards: List<TravelProductState.QuoteData> = emptyList(),
        val showBugAgainCard: Boolean = false,
        val hasNewNotifications: Boolean = false,
    )

    /**
     * Each callback defaults to a singleton object that does nothing, so a state built without
     * handlers ignores taps. Because each default is one shared instance, two default Delegate
     * values compare equal under the data class equals.
     */
    data class Delegate (
        val onTapNotiIcon: () -> Unit = DefaultTapAction,
        val onTapSeeAllProduct: () -> Unit = DefaultSeeAllProductAction,
        val onTapProfile: () -> Unit = DefaultProfileAction,
        val onTapSeeAll: () -> Unit = DefaultSeeAllAction,
        val onClickPolicyItem: (Policy) -> Unit = DefaultPolicyClickAction,
        val onClickBuyAgainCard : (TravelProductState.QuoteData) -> Unit = DefaultBuyAgainClickAction,
    ) {
        object DefaultTapAction : () -> Unit { override fun invoke(): Unit = Unit }
        object DefaultSeeAllProductAction : () -> Unit { override fun invoke(): Unit = Unit }
        object DefaultProfileAction : () -> Unit { override fun invoke(): Unit = Unit }
        object DefaultSeeAllAction : () -> Unit { override fun invoke(): Unit = Unit }
        object DefaultPolicyClickAction : (Policy) -> Unit { override fun invoke(p1: Policy): Unit = Unit }
        object DefaultBuyAgainClickAction : (TravelProductState.QuoteData) -> Unit { override fun invoke(p1: TravelProductState.QuoteData): Unit = Unit }
    }

    companion object {
        /**
         * Built on the first read of value and reused after that. Kotlin's default lazy mode
         * synchronizes that first build, and the result is not loading and holds one sample
         * policy.
         */
        val initialState: kotlin.Lazy<MyPolicyScreenState> = lazy {
            MyPolicyScreenState(
                data = Data(
                    loading = false,
                    policyList = listOf(SamplePolicies.samplePolicy)
                ),
                delegates = Delegate()
            )
        }
    }
}
