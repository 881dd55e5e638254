package app.claim.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioButtonBinding

/**
 * Each option is a label paired with its checked flag, and the adapter writes each radio button's
 * checked state back into this list.
 */
class CheckableOptionAdapter (
    val onChecked: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    val options = arrayListOf<Pair<String, Boolean>>()

    private var isBinding = false

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as CheckableViewHolder).binding
        val item = options[position]
        binding.radioButton.text = item.first
        isBinding = true
        binding.radioButton.isChecked = item.second
        isBinding = false
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = RadioButtonBinding.inflate(LayoutInflater.from(parent.context), parent,
            false)
        val holder = CheckableViewHolder(binding)
        // The position is read when the click happens, so a recycled view updates the row it now
        // shows. Setting isChecked during bind also fires this listener when the state changes, but
        // only a check made outside of bind is reported to onChecked.
        binding.radioButton.setOnCheckedChangeListener { _, isChecked ->
            options[holder.absoluteAdapterPosition] =
                options[holder.absoluteAdapterPosition].copy(second = isChecked)
            if (isChecked && !isBinding) {
                onChecked.invoke(options[holder.absoluteAdapterPosition].first)
            }
        }
        return holder
    }
}
