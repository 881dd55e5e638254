/*
 * Applies a new city option list to the filter sheet. It first sets the first dropdown's text and
 * viewModel.selectedCity, using a non-blank value from cityState's getContentIfNotHandled or else
 * viewModel.defaultCity. It then refills cityAdapter and shows the city row and title, or hides
 * both when the list is empty.
 */
package app.filter.ui

import android.view.View

class CityOptionsObserver(private val filterFragment: FilterBottomSheet) : (List<String>) -> Unit {

    override fun invoke(cityList: List<String>) {
        val selectedCity = filterFragment.cityState.value.getContentIfNotHandled()
        // Null and blank values both fall back to the default city.
        if (!selectedCity.isNullOrBlank()) {
            filterFragment.binding.firstDropdown.setText(selectedCity, false)
            filterFragment.viewModel.selectedCity = selectedCity
        } else {
            filterFragment.viewModel.let {
                filterFragment.binding.firstDropdown.setText(it.defaultCity, false)
                filterFragment.viewModel.selectedCity = filterFragment.viewModel.defaultCity
            }
        }
        if (cityList.isNotEmpty()) {
            filterFragment.cityAdapter.clear()
            filterFragment.cityAdapter.addAll(cityList)
            filterFragment.cityAdapter.notifyDataSetChanged()
            filterFragment.binding.firstLayout.visibility = View.VISIBLE
            filterFragment.binding.titleView.visibility = View.VISIBLE
        } else {
            filterFragment.binding.firstLayout.visibility = View.GONE
            filterFragment.binding.titleView.visibility = View.GONE
        }
    }
}
