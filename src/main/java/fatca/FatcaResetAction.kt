/*
 * A callback that clears the stored tax info and then navigates back one screen.
 */
package fatca

class FatcaResetAction(private val fragment: FatcaFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.fatcaRepository.clearTaxInfo()

        fragment.navigator.back(null)
    }
}
