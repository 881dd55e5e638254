package app.ecard.activation2

class NotifyInsuredCallback(private val viewModel: InsuredPersonListFragment) : () -> Unit {
    override fun invoke() {
        viewModel.onInsuredSelected?.invoke(viewModel.viewModel.insured)
    }
}
