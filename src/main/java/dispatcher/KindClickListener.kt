package dispatcher

import android.view.View
import app.filter.ui.FilterBottomSheet

/**
 * Click handler shared by several screens; [kind] selects what it does with [owner].
 */
class KindClickListener(
    private val owner: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // The filter sheet's reset: back to the default country with no region or state, as
            // when the sheet opens without filters.
            8 -> (owner as FilterBottomSheet).run {
                binding.secondDropdown.setText(viewModel.defaultCountry, false)
                viewModel.selectCountry(viewModel.defaultCountry, "")
            }
        }
    }
}
