/*
 * One item-click handler shared by several screens. listenerType decides how target is cast and
 * what the click updates. With 0 it calls the dropdown option callback, with 1 it sets the filter
 * sheet's enquiry type, and with 2 it sets the sheet's chosen timing. Any other value sets the
 * visit-history screen's NRIC and then reloads its history.
 */
package app.claim.form

import android.view.View
import android.widget.AdapterView
import app.renmelix.RenmeLixBottomSheet
import app.filter.ui.FilterBottomSheet
import app.visithistory.VisitHistoriesFragment

class SelectionClickListener(private val target: Any, private val listenerType: Int) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (listenerType) {
            0 -> {
                val field = target as AbstractDropdownField
                // A null adapter or item ends the click. The item must also equal an entry in
                // options, or the callback is skipped.
                val item = field.optionAdapter?.getItem(position) ?: return
                field.options
                    .firstOrNull { it == item }
                    ?.let { field.onOptionSelected?.invoke(it) }
            }
            1 -> {
                val sheet = target as FilterBottomSheet
                val item = sheet.typeAdapter.getItem(position) ?: return
                sheet.viewModel.setSelectedEnquiryType(item)
            }
            2 -> {
                val sheet = target as RenmeLixBottomSheet
                // The click position indexes timeslots directly, so it must be within that list's
                // bounds.
                sheet.viewModel.selectedTiming = sheet.viewModel.timeslots[position]
            }
            else -> {
                val fragment = target as VisitHistoriesFragment
                val viewModel = fragment.viewModel
                val claimantName = fragment.binding.firstDropdown.text.toString()
                // An insured person uses their own profile NRIC. Otherwise the claimant whose name
                // equals the dropdown text is used, and no match gives an empty NRIC.
                val nric = if (viewModel.isInsuredPerson()) {
                    viewModel.preferenceStorage.getProfile()?.nric.orEmpty()
                } else {
                    viewModel.claimants.value?.firstOrNull { it.name == claimantName }?.nric.orEmpty()
                }
                viewModel.nric = nric
                viewModel.loadClinicVisitHistory()
            }
        }
    }
}
