/*
 * Holds a claimant row's text binding together with the policy owner's NRIC.
 */
package app.claims

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RelativeTextBinding

class ClaimantViewHolder(
  val policyOwnerNric: String,
  val binding: RelativeTextBinding
) : RecyclerView.ViewHolder(binding.container)
