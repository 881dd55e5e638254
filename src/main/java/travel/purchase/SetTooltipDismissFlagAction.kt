/*
 * Calls the view model's region-tooltip delegate, always passing true.
 */
package travel.purchase

class SetTooltipDismissFlagAction(
  private val viewModel: TravelProductState,
) : Function0<Unit> {
  override operator fun invoke() {
    viewModel.delegates.onClickRegionToolTip(true)
  }
}
