/*
 * Handles region or state clicks on the filter sheet for kind 0, and year clicks on the visit
 * history screen for any other kind, casting owner to match.
 */
package app.filter.ui

import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import app.visithistory.VisitHistoriesFragment

class RegionDateClickListener(
    private val kind: Int,
    private val owner: Fragment
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val sheet = owner as FilterBottomSheet
                // A null item at position leaves the selection unchanged.
                sheet.regionOrStateAdapter.getItem(position)?.let { sheet.viewModel.selectRegionOrState(it) }
                Unit
            }
            else -> {
                val fragment = owner as VisitHistoriesFragment
                val viewModel = fragment.viewModel
                // The year comes from the dropdown's text and must be set before the history
                // reload that follows.
                viewModel.selectedYear = fragment.binding.thirdDropdown.text.toString()
                viewModel.loadClinicVisitHistory()
                Unit
            }
        }
    }
}
