/*
 * Logs the event, then launches the submit in the view model's scope, so it is cancelled once the
 * view model is cleared.
 */
package travel.purchase

import analytics.Analytics
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CalculatePremiumClick(
  private val screen: TravelProductPageFragment,
) : Function0<Unit> {
  override operator fun invoke() {
    Analytics.track("Calculate premium", "Entry point", "New Business")
    screen.viewModel.viewModelScope.launch { SubmitCoroutine(screen.viewModel).submit() }
  }
}
