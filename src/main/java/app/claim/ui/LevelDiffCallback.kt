/*
 * Matches levels by id and treats them as unchanged only when equals holds, so an edited level
 * keeps its row and rebinds.
 */
package app.claim.ui

import androidx.recyclerview.widget.DiffUtil
import co.obsatix.domain.models.claim.level.Level

class LevelDiffCallback : DiffUtil.ItemCallback<Level>()
{
    override fun areContentsTheSame(oldItem: Level, newItem: Level): Boolean {
        return oldItem == newItem;
    }

    override fun areItemsTheSame(oldItem: Level, newItem: Level): Boolean {
        return oldItem.id == newItem.id;
    }
}
