/*
 * Wraps the remote-message binding, whose label ChatAdapter fills.
 */
package app.chat

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RelativeLabelBinding

class RemoteMessageViewHolder(val binding: RelativeLabelBinding) : RecyclerView.ViewHolder(binding.rootView)
