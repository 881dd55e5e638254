/*
 * Restyles the PayNow form when the selected identifier type changes. It switches which of
 * buttonRow and rootLayout is shown, and swaps backgrounds and text colours between the two
 * choices. A null type leaves the views as they are.
 */
package app.referral.paynow

import android.view.View
import androidx.core.content.ContextCompat
import co.obsatix.domain.models.customer.paynow.IdentifierType
import com.belrelin.codigo.R

class IdentifierTypeHandler(
  private val fragment: ReferralPayNowFragment
) : (IdentifierType?) -> Unit {
  override fun invoke(type: IdentifierType?) {
    with(fragment.binding) {
      when (type) {
        // MOBILE shows rootLayout. progressContainer, whose tap selects MOBILE in the fragment,
        // gets the dark-blue drawable and overlayContainer gets the plain one. errorText dims to
        // the inactive grey.
        IdentifierType.MOBILE -> {
          buttonRow.visibility = View.GONE
          rootLayout.visibility = View.VISIBLE
          progressContainer.setBackgroundResource(
              R.drawable.inset_drawable_rect_dark_blue_4_bottom_round
          )
          errorText.setTextColor(ContextCompat.getColor(
              fragment.requireContext(),
              R.color.mid_grey_inactive))
          overlayContainer.setBackgroundResource(
              R.drawable.inset_drawable_rect_background_4
          )
          hintText.setTextColor(ContextCompat.getColor(
              fragment.requireContext(),
              R.color.mid_grey))
        }

        // NRIC mirrors the MOBILE branch exactly, so any style added to one branch needs its
        // counterpart in the other.
        IdentifierType.NRIC -> {
          buttonRow.visibility = View.VISIBLE
          rootLayout.visibility = View.GONE
          overlayContainer.setBackgroundResource(
          R.drawable.inset_drawable_rect_dark_blue_4_bottom_round
          )
          hintText.setTextColor(ContextCompat.getColor(
          fragment.requireContext(),
          R.color.mid_grey_inactive))
          progressContainer.setBackgroundResource(
          R.drawable.inset_drawable_rect_background_4
          )
          errorText.setTextColor(ContextCompat.getColor(
          fragment.requireContext(),
          R.color.mid_grey))
        }

        else -> {}
      }
    }
  }
}
