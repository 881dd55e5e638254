package app.prescription


class ResetStateAction(val fragment: PrescriptionFragment) : Function0<Unit> {

    /**
     * Home delivery is cleared before step 3 is set.
     */
    override operator fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.isHomeDelivery = false
        viewModel.currentStep.value = 3
    }
}
