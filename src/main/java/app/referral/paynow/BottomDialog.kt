package app.referral.paynow

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * The NRIC field's watcher (the screen names it BottomDialog): the clear (x) icon beside the field
 * shows only while the field holds text.
 */
class BottomDialog(
    private val fragment: ReferralPayNowFragment
) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

  override fun afterTextChanged(s: Editable?) {
    fragment.binding.emailClearIcon.visibility =
        if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
  }
}
