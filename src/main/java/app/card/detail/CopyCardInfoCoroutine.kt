/*
 * Copies the card number held in CardDetailViewModel's current state to the system clipboard. It
 * then shows the copied alert and hides it again two seconds later.
 */
package app.card.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import kotlinx.coroutines.delay

class CopyCardInfoCoroutine(private val viewModel: CardDetailViewModel) {
    /**
     * Must run in a coroutine. If that coroutine is cancelled during delay, the hide step never
     * runs and the alert stays shown.
     */
    suspend fun copyCardInfo() {
        val copyToClipboard = viewModel.copyToClipboard
        val cardAccountno = viewModel.state.value.cardAccountNo
        // A null service is tolerated: nothing is copied, but the alert still shows.
        val clipboard = copyToClipboard.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Acme", cardAccountno)
        clipboard?.setPrimaryClip(clip)
        viewModel.setCopiedMessageShown(true)
        // keep the "copied" alert visible for two seconds
        delay(2000)
        viewModel.setCopiedMessageShown(false)
    }
}
