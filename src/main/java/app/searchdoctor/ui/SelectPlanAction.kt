/*
 * Shows the retry dialog, flagged when the bundle is not overseas, then clears the bundle.
 */
package app.searchdoctor.ui

class SelectPlanAction(private val fragment: SearchDoctorFragment) : () -> Unit {
	override fun invoke() {
		val totalAmount = fragment.viewModel.garvavoBundle!!
		fragment.showRetryDialog(!totalAmount.isOversea)
		fragment.viewModel.clearBundle()
	}
}
