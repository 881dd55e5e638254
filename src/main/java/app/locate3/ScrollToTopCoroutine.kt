package app.locate3

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay

/**
 * Coroutine that scrolls RecyclerView to top after a short delay.
 */
internal suspend fun scrollToTopCoroutine(recyclerView: RecyclerView): Unit {
    // Cancelling the caller during this wait skips the scroll entirely.
    delay(500)
    recyclerView.scrollToPosition(0)
}
