/*
 * Holds a composable lambda that draws the swipe refresh indicator for a given state and trigger
 * distance.
 */
package ui.loader

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator as LoaderIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState as LoaderState

object LoaderComposables {
    @JvmField
    val loaderContent: @Composable (LoaderState, Dp) -> Unit = { s, triggerDistance ->
        LoaderIndicator(s, triggerDistance)
    }
}
