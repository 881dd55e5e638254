/*
 * Holds a radio-button row binding for the checkable option adapter.
 */
package app.claim.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioButtonBinding

class CheckableViewHolder(
    val binding: RadioButtonBinding
) : RecyclerView.ViewHolder(binding.root)
