/*
 * Records an analytics event for the tap, then navigates to the repurchase screen, passing the
 * tapped quote to it as a serialized argument.
 */
package travel.purchase

import analytics.Analytics
import android.os.Bundle
import app.travel.repurchase.TravelRepurchaseFragment

/** Opens the repurchase screen with the tapped quote. */
class BuyAgainCardTapHandler(
  private val screen: TravelProductPageFragment,
) : (TravelProductState.QuoteData) -> Unit {
  override operator fun invoke(quoteData: TravelProductState.QuoteData) {
    Analytics.track("Buy again card on tap", "Entry point", "Product page")
    val repurchaseFragment = TravelRepurchaseFragment()
    repurchaseFragment.arguments = Bundle().apply {
      // The quote is stored under "extra_quote_data", and this call compiles only because
      // QuoteData is Serializable.
      putSerializable("extra_quote_data", quoteData)
    }
    screen.navigator.navigate(repurchaseFragment, null)
  }
}
