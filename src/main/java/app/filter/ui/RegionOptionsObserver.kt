/*
 * Applies a new region or state list to the filter sheet. A non-empty list shows the second row
 * and subtitle. It then selects, through selectRegionOrState, a non-blank value from regionState's
 * getContentIfNotHandled or else viewModel.defaultState, and writes it into the third dropdown. An
 * empty list hides the row, blanks the dropdown and selects an empty string.
 */
package app.filter.ui

import android.view.View

class RegionOptionsObserver(private val filterFragment: FilterBottomSheet) : (List<String>) -> Unit {

    override fun invoke(regionList: List<String>) {
        if (regionList.isNotEmpty()) {
            filterFragment.binding.secondLayout.visibility = View.VISIBLE
            filterFragment.binding.subtitleView.visibility = View.VISIBLE

            val selectedCity = filterFragment.regionState.value.getContentIfNotHandled()
            if (!selectedCity.isNullOrBlank()) {
                filterFragment.binding.thirdDropdown.setText(selectedCity, false)
                filterFragment.viewModel.selectRegionOrState(selectedCity)
            } else {
                filterFragment.viewModel.let {
                    filterFragment.binding.thirdDropdown.setText(it.defaultState, false)
                    filterFragment.viewModel.selectRegionOrState(filterFragment.viewModel.defaultState)
                }
            }
        } else {
            filterFragment.binding.secondLayout.visibility = View.GONE
            filterFragment.binding.subtitleView.visibility = View.GONE
            filterFragment.binding.thirdDropdown.setText("", false)
            filterFragment.viewModel.selectRegionOrState("")
        }
        // This runs after both branches, so an empty list also leaves the adapter empty.
        filterFragment.regionOrStateAdapter.clear()
        filterFragment.regionOrStateAdapter.addAll(regionList)
        filterFragment.regionOrStateAdapter.notifyDataSetChanged()
    }
}
