/*
 * Copies the clicked clinic type into the fragment's view model; a null item returns early and
 * keeps the previous selection.
 */
package app.ui.timepicker

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

class TypeDropdownClickListener(
    private val fragment: MaidTravelFilterFragment,
    private val adapter: ArrayAdapter<*>,
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.viewModel.selectedType = adapter.getItem(position) as String? ?: return
    }
}
