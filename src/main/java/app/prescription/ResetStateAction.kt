package app.prescription

import app.function.Producer

class ResetStateAction(val fragment: PrescriptionFragment) : Producer<Unit> {

    /**
     * Pending is cleared before the page event is sent.
     */
    override operator fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.isPending = false
        viewModel.pageEvent.update(3)
    }
}
