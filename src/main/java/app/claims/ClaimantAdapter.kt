/*
 * Renders a list of claimants in a RecyclerView and reports which one the user taps. Each row is
 * inflated from RelativeTextBinding and wired to a shared ItemClickListener, which looks up the
 * tapped row in the adapter's current list and passes it to onSelected. During binding, the row
 * whose NRIC equals policyOwnerNric gets the policy-owner label. A row whose selected flag is set
 * is drawn raised, with the active text colour.
 */
package app.claims

import com.belrelin.codigo.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.RelativeTextBinding
import androidx.core.content.ContextCompat
import co.obsatix.domain.models.claim.Claimant

/**
 * policyOwnerNric is handed to each view holder so binding can compare it with every claimant's
 * NRIC; onSelected is called from ItemClickListener, not from this class.
 */
class ClaimantAdapter(
    val policyOwnerNric: String,
    val onSelected: (Claimant) -> Unit
) : ListAdapter<Claimant, ClaimantViewHolder>(ClaimantDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClaimantViewHolder {
        val binding =
            RelativeTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // One listener is made per holder, with type 0, so it resolves the holder's position at
        // click time instead of capturing a position that would go stale when rows move.
        return ClaimantViewHolder(policyOwnerNric, binding).apply {
            binding.container.setOnClickListener(
                ItemClickListener(0, this@ClaimantAdapter, this)
            )
        }
    }

    override fun onBindViewHolder(holder: ClaimantViewHolder, position: Int) {
        val claimant = getItem(position)
        // This is an exact string comparison: a matching claimant gets the policy_owner string
        // formatted with their name, and all others show the bare name.
        val isPolicyOwner = holder.policyOwnerNric == claimant.nric
        with(holder.binding) {
            if (isPolicyOwner) {
                firstText.text =
                    holder.itemView.context.getString(R.string.policy_owner, claimant.fullName)
            } else {
                firstText.text = claimant.fullName
            }
            secondText.text = claimant.nric
            val firstTextColor =
                ContextCompat.getColor(container.context, R.color.active_textinput_and_hint_color)
            val secondTextColor = ContextCompat.getColor(container.context, R.color.primary_grey_400)
            if (claimant.selected) {
                container.setBackgroundResource(R.drawable.item_ripple_card)
                // Dividing densityDpi by 160 converts dp to px, so the elevation is 4dp; at 320
                // dpi that is 2 × 4 = 8 px.
                container.elevation =
                    container.context.resources.displayMetrics.run { densityDpi / 160f } * 4f
                firstText.setTextColor(firstTextColor)
                secondText.setTextColor(firstTextColor)
            } else {
                // Every property set in the selected branch is reset here, because a recycled
                // holder keeps the background, elevation and colours of the row it showed before.
                container.setBackgroundResource(R.drawable.ting_grey_editext_selector_background)
                container.elevation = 0f
                firstText.setTextColor(secondTextColor)
                secondText.setTextColor(secondTextColor)
            }
        }
    }
}
