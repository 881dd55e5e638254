package app.cards

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Launched after a card click: raises the toast flag for 2.5 seconds (see pulseFlag).
 */
internal class ClickCashBackHandler(
    private val expandedState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pulseFlag(expandedState)
}
