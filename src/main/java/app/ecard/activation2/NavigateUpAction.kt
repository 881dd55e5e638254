package app.ecard.activation2

class NavigateUpAction(private val viewModel: InsuredPersonListFragment) : () -> Unit {
    override fun invoke() {
        viewModel.navigator.navigateUp()
    }
}
