/*
 * Mirrors the search field's focus into isSearchFocused; gaining focus also switches to the list
 * tab, while losing focus leaves the selected tab as it was.
 */
package app.locate3

import android.view.View
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.belrelin.codigo.feature.locate.detail.LocateDetailViewModel

class LocateDetailFocusListener(
    private val fragment: LocateDetailFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) fragment.viewModel.selectedTab.value = LocateDetailViewModel.Tab.TAB_LIST
        fragment.viewModel.isSearchFocused.value = hasFocus
    }
}
