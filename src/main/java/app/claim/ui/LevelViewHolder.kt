/*
 * Pairs a row binding with the callback that ClickDispatcher invokes when the label is tapped.
 */
package app.claim.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.DividerListBinding
import co.obsatix.domain.models.claim.level.Level

class LevelViewHolder(
    val binding: DividerListBinding,
    val onChanged: (Level) -> Unit
) :
    RecyclerView.ViewHolder(binding.root)
