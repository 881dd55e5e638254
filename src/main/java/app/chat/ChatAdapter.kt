/*
 * Shows a list of Chat messages in one of two layouts, chosen by each message's remote flag.
 * getItemViewType turns the flag into a view-type code. onCreateViewHolder inflates the matching
 * binding for that code, and onBindViewHolder writes the message text into its label. ListAdapter
 * computes list changes through ChatDiffCallback.
 */
package app.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FrameLabelBinding
import app.databinding.RelativeLabelBinding
import com.belrelin.codigo.models.Chat

class ChatAdapter : ListAdapter<Chat, RecyclerView.ViewHolder>(ChatDiffCallback()) {
    companion object {
        private const val LOCAL: Int = 1
        private const val REMOTE: Int = 2
    }

    override fun getItemViewType(position: Int): Int {
        // A remote message gives 2 and a local one gives 1. onCreateViewHolder receives these
        // codes.
        return when (getItem(position).remote) {
            true -> REMOTE
            false -> LOCAL
        }
    }

    /**
     * Branches on the holder's class rather than the view type. A holder of any other class is
     * left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RemoteMessageViewHolder -> holder.binding.label.text =
                getItem(position).message

            is LocalMessageViewHolder -> holder.binding.label.text =
                getItem(position).message
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only code 1 gets the local layout. Every other code, including 2, falls through to the
        // remote layout.
        return when (viewType) {
            LOCAL -> LocalMessageViewHolder(
                FrameLabelBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup)
            )

            else -> RemoteMessageViewHolder(
                RelativeLabelBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup)
            )
        }
    }
}
