/*
 * Routes a dropdown item click to one of two bottom sheets. The public constructor used picks a
 * numeric kind: 0 for MaidTravelFilterFragment and 1 for FatcaBottomSheetFragment. onItemClick
 * casts the owner back to that type and stores the clicked adapter item in the owner's selection
 * field.
 */
package app.ui.timepicker

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.di.usecase.FatcaBottomSheetFragment
import co.obsatix.domain.models.fatca.CountryIH
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FilterDropdownClickListener private constructor(
    private val kind: Int,
    private val adapter: ArrayAdapter<*>,
    private val owner: BottomSheetDialogFragment,
) : AdapterView.OnItemClickListener {

    constructor(fragment: MaidTravelFilterFragment, adapter: ArrayAdapter<*>) : this(0, adapter, fragment)

    constructor(fragment: FatcaBottomSheetFragment, adapter: ArrayAdapter<*>) : this(1, adapter, fragment)

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val fragment = owner as MaidTravelFilterFragment
                // A null item returns early, so the previous selectedArea stays in place.
                fragment.viewModel.selectedArea = adapter.getItem(position) as String? ?: return
            }
            else -> {
                val fragment = owner as FatcaBottomSheetFragment
                // Unlike the area branch, this branch has no early return, so a null item is
                // stored as the selected country.
                fragment.selectedCountry =
                    adapter.getItem(position) as CountryIH?
            }
        }
    }
}
