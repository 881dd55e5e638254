/*
 * Handles a tap on a buy-again card by logging an analytics event and then adding a travel
 * repurchase screen, which receives the tapped quote serialized under its argument key.
 */
package app.mypolicy.viewmodel

import android.os.Bundle
import app.analytics.Analytics
import app.travel.repurchase.TravelRepurchaseFragment
import travel.purchase.TravelProductState

class BuyAgainCardClickHandler(private val fragment: MyPolicyFragment) : (TravelProductState.QuoteData) -> Unit {
    override fun invoke(quote: TravelProductState.QuoteData) {
        Analytics.track("Buy again card on tap", "Entry point", "My Portal")
        fragment.navigator.addFragment(TravelRepurchaseFragment().apply {
            arguments = Bundle().apply {
                putSerializable("extra_quote_data", quote)
            }
        }, null)
    }
}
