package app.referral.paynow

import android.text.Editable
import android.text.TextWatcher

/**
 * Groups the digits of the mobile number in fours with [separator] ("91234567" shows as
 * "9123 4567"), as it is typed.
 */
class SpacingTextWatcher(
    private val separator: Char,
    private val fragment: ReferralPayNowFragment
) : TextWatcher {
  private var formatting = false

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

  override fun afterTextChanged(s: Editable?) {
    if (s == null || formatting) return
    val digits = s.filter { it != separator }
    val grouped = digits.chunked(4).joinToString(separator.toString())
    if (grouped != s.toString()) {
      // The replace below calls this watcher again; the flag stops the second pass.
      formatting = true
      s.replace(0, s.length, grouped)
      formatting = false
    }
  }
}
