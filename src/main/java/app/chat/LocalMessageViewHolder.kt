/*
 * Wraps the local-message binding, whose label ChatAdapter fills.
 */
package app.chat

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FrameLabelBinding

class LocalMessageViewHolder(val binding: FrameLabelBinding) : RecyclerView.ViewHolder(binding.rootView)
