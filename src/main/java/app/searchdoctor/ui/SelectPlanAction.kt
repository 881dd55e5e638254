package app.searchdoctor.ui

class SelectPlanAction(private val fragment: SearchDoctorFragment) : () -> Unit {
	override fun invoke() {
		// Throws if the bundle is null; the dialog flag negates isOversea.
		val totalAmount = fragment.viewModel.bundle!!
		fragment.showRetryDialog(!totalAmount.isOversea)
		fragment.viewModel.refreshBundle()
	}
}
