package actions

import android.view.View
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.belrelin.codigo.feature.locate.detail.LocateDetailViewModel

/**
 * A click listener shared by screens; [id] picks the action and [target] must be the screen it
 * belongs to, or the cast throws.
 */
class FragmentClickListener(private val target: Any, private val id: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (id) {
            7 -> {
                // The list tab of the locate screen, the mirror of the map tab's listener.
                val fragment = target as LocateDetailFragment
                fragment.binding.searchEditText.clearFocus()
                fragment.viewModel.selectedTab.value = LocateDetailViewModel.Tab.TAB_LIST
            }
        }
    }
}
