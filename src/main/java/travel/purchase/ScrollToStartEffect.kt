/*
 * Suspends until the scroll state animates back to offset zero.
 */
package travel.purchase

import androidx.compose.foundation.ScrollState

internal suspend fun ScrollToStartEffect(
    scrollState: ScrollState,
) = scrollState.animateScrollTo(
    value = 0
)
