/*
 * Shows the filled circle on passwordClearIcon when consent is true and the empty circle when
 * false.
 */
package app.referral.paynow

import com.belrelin.codigo.R

class ConsentIconUpdater(
    private val fragment: ReferralPayNowFragment
) : (Boolean) -> Unit {
  override fun invoke(consent: Boolean) {
    fragment.binding.passwordClearIcon.setImageResource(
        if (consent) R.drawable.inset_drawable_circle_filled
        else R.drawable.inset_drawable_circle_empty
    )
  }
}
