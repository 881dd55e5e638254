/*
 * Takes each new chat list, shows or hides the chat-update indicator based on the fragment's
 * isRemoteSignal flag, then passes the list to the adapter.
 */
package app.consult

import app.ui.extensions.hide
import app.ui.extensions.show
import com.belrelin.codigo.models.Chat

class ChatListObserver (private val fragment: VideoCallFragment): (List<Chat>) -> Unit {
    override fun invoke(it: List<Chat>) {
        val chatUpdate = fragment.binding.ivChatUpdate
        if(fragment.isRemoteSignal) {
            chatUpdate.show()
        } else {
            chatUpdate.hide()
        }
        fragment.adapter.submitList(it)
    }
}
