/*
 * Passes the view model's current insured person to onInsuredSelected when it is set.
 */
package app.ecard.activation2

class NotifyInsuredCallback(private val fragment: InsuredPersonListFragment) : () -> Unit {
    override fun invoke() {
        fragment.onInsuredSelected?.invoke(fragment.viewModel.insured)
    }
}
