/*
 * Applies a new type list to the filter sheet. The fourth dropdown and viewModel.selectedRegion
 * get a non-blank value from typeState's getContentIfNotHandled, or else viewModel.defaultRegion,
 * and the list is then added to typeAdapter.
 */
package app.filter.ui

class TypeOptionsObserver(private val filterFragment: FilterBottomSheet) : (List<String>) -> Unit {

    override fun invoke(typeList: List<String>) {
        val selectedType = filterFragment.typeState.value.getContentIfNotHandled()
        // Null and blank values both select the default.
        if (!selectedType.isNullOrBlank()) {
            filterFragment.binding.fourthDropdown.setText(selectedType, false)
            filterFragment.viewModel.selectedRegion = selectedType
        } else {
            filterFragment.viewModel.let {
                filterFragment.binding.fourthDropdown.setText(it.defaultRegion, false)
                filterFragment.viewModel.selectedRegion = filterFragment.viewModel.defaultRegion
            }
        }
        filterFragment.typeAdapter.addAll(typeList)
        filterFragment.typeAdapter.notifyDataSetChanged()
    }
}
