/*
 * Calls the view model's region delegate, always passing true.
 */
package travel.purchase

class SetDismissFlagAction(
  private val viewModel: TravelProductState,
) : Function0<Unit> {
  override operator fun invoke() {
    viewModel.delegates.onClickRegion(true)
  }
}
