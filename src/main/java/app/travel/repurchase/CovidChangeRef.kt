/*
 * Stores the COVID-19 benefit toggle in the UI state's appliedCovid19Benefit flag through an
 * atomic update.
 */
package app.travel.repurchase

import kotlinx.coroutines.flow.update

internal class CovidChangeRef(
    private val receiver: TravelRepurchaseViewModel
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
       receiver.uiStateMutable.update { it.copy(appliedCovid19Benefit = value) }
    }
}
