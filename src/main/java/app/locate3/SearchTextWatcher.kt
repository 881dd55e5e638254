/*
 * After each edit of the search field, switches to the list tab, passes the text on as the search
 * query and swaps the field's end icon.
 */
package app.locate3

import android.text.Editable
import android.text.TextWatcher
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.belrelin.codigo.feature.locate.detail.LocateDetailViewModel

class SearchTextWatcher(private val fragment: LocateDetailFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.selectedTab.value = LocateDetailViewModel.Tab.TAB_LIST
        
        val query = s.toString()
        fragment.viewModel.setSearchQuery(query)
        
        // Null or whitespace-only text counts as empty and shows the search icon. Any other text,
        // for example " a", shows the clear icon.
        val isNotEmpty = !(s?.toString()?.isBlank() ?: true)
        fragment.binding.inputLayout.setEndIconDrawable(if (isNotEmpty) {
            app.R.drawable.baseline_clear_24
        } else {
            app.R.drawable.baseline_search_24
        })
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
