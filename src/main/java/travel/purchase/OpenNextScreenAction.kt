/*
 * Each invocation creates a new plan-selection fragment and navigates to it.
 */
package travel.purchase

import app.travel.selectplan.ProductSelectPlanFragment

class OpenNextScreenAction(
  private val screen: TravelProductPageFragment,
) : Function0<Unit> {
  override operator fun invoke() {
    screen.navigator.navigate(ProductSelectPlanFragment(), null)
  }
}
