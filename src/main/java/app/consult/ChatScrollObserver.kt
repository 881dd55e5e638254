/*
 * Whenever rows are inserted into the chat adapter, smoothly scrolls the header's chat list to the
 * position given by the adapter's current item count.
 */
package app.consult

import androidx.recyclerview.widget.RecyclerView

class ChatScrollObserver (private val fragment: VideoCallFragment): RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        fragment.layoutManager.smoothScrollToPosition(fragment.binding.cardHeaderBinding.chatList, null, fragment.adapter.itemCount)
    }
}
