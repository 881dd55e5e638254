/*
 * Renders claim Level items as divider-separated rows whose subtitle depends on the structure
 * type, with updates diffed through LevelDiffCallback. Each bind attaches a kind-0 ClickDispatcher
 * to the label, which passes the item to the onChanged callback held by LevelViewHolder.
 */
package app.claim.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DividerListBinding
import co.obsatix.domain.models.claim.level.Level
import co.obsatix.domain.models.claim.structure.StructureType
import com.microsoft.clarity.Clarity

class LevelAdapter(val onChanged: (Level) -> Unit) : ListAdapter<Level, RecyclerView.ViewHolder>(LevelDiffCallback()) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as LevelViewHolder).binding
        val item = getItem(position)
        // Only the row at position 0 is masked from Clarity session recording.
        if (position == 0) Clarity.maskView(binding.rowLayout)
        // CLAIMANT_INFO rows show name and NRIC, CLAIM_TYPE rows show the label, and other rows
        // clear the subtitle so recycled views keep no old text.
        binding.tvSubTitle.visibility = if (item.structureType == StructureType.CLAIMANT_INFO) View.VISIBLE else View.GONE
        if (item.structureType == StructureType.CLAIMANT_INFO) {
            binding.subtitleText.text = item.claimantName
            binding.tvSubTitle.text = item.claimantNRIC
        } else if (item.structureType == StructureType.CLAIM_TYPE) {
            binding.subtitleText.text = item.claimLabel
        } else {
            binding.subtitleText.text = ""
        }
        // The first row hides its divider so lines appear only between rows.
        binding.divider.visibility = if (position==0) View.GONE else View.VISIBLE
        binding.labelText.setOnClickListener(ClickDispatcher(0,holder,item))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return LevelViewHolder(DividerListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
            onChanged
        )
    }
}
