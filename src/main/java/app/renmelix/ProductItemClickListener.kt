package app.renmelix

import android.view.View
import android.widget.AdapterView

/**
 * Stores the selected product in the view model.
 */
class ProductItemClickListener(val outer: RenmeLixBottomSheet) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A null item stores an empty string rather than null.
        outer.viewModel.email = outer.productListAdapter.getItem(position) ?: "";
    }
}
