package app.garvavo.insured

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseAdapter
import app.base.BaseViewHolder
import app.databinding.CardViewBinding
import co.obsatix.domain.models.ecard.InsuredPerson

/**
 * RecyclerView adapter for displaying insured persons.
 *
 * @param onItemClicked Callback when an insured person is selected
 * @property ownerName Name of the policy owner, used to mark the owner's entry
 */
class InsuredPersonAdapter(
    val onItemClicked: (InsuredPerson) -> Unit,
    private val ownerName: String,
) : BaseAdapter<InsuredPerson>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CardViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { binding ->
                InsuredPersonViewHolder(binding, ownerName).apply {
                    // The listener is set once per holder at creation. It reads adapterPosition at
                    // click time, so it follows the holder as it is rebound to other rows.
                    binding.root.setOnClickListener {
                        val position = adapterPosition
                        if (position != RecyclerView.NO_POSITION) onItemClicked.invoke(
                            items[position]
                        )
                    }
                }
            }

    /**
     * The cast assumes every holder was created by onCreateViewHolder above.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InsuredPersonViewHolder).bind(items[position] )
    }
}
