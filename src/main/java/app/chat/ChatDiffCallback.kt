/*
 * Matches messages by id and then compares their contents with equals, so an edited message is
 * rebound in place.
 */
package app.chat

import androidx.recyclerview.widget.DiffUtil
import com.belrelin.codigo.models.Chat

class ChatDiffCallback : DiffUtil.ItemCallback<Chat>() {
    override fun areContentsTheSame(oldItem: Chat, newItem: Chat): Boolean = oldItem == newItem

    override fun areItemsTheSame(oldItem: Chat, newItem: Chat): Boolean = oldItem.id == newItem.id
}
