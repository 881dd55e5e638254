package app.claim.ui

import co.obsatix.domain.models.claim.level.Level
import com.belrelin.codigo.feature.claim.standard.MakeClaimFragment

/**
 * Update hierarchy level UI.
 */
internal class LevelListUpdater(private val fragment: MakeClaimFragment) : (List<Level>) -> Unit {
    override fun invoke(levels: List<Level>) {
        // The same list drives both the adapter contents and the backdrop visibility.
        fragment.levelAdapter.submitList(levels)
        // Hide the backdrop view when no hierarchy levels exist.
        fragment.binding.backdropColor.visibility = if (levels.isNotEmpty()) {
            android.view.View.VISIBLE
        } else {
            android.view.View.GONE
        }
    }
}
