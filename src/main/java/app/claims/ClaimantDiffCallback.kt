/*
 * Lets ListAdapter diff claimant lists: rows are the same claimant when their NRICs match, and
 * unchanged when the objects compare equal.
 */
package app.claims

import androidx.recyclerview.widget.DiffUtil
import co.obsatix.domain.models.claim.Claimant

class ClaimantDiffCallback : DiffUtil.ItemCallback<Claimant>() {

    override fun areItemsTheSame(oldItem: Claimant, newItem: Claimant) = oldItem.nric == newItem.nric

    override fun areContentsTheSame(oldItem: Claimant, newItem: Claimant) = oldItem == newItem
}
