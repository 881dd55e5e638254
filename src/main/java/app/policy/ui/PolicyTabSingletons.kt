/*
 * Keeps two composable lambdas as single shared instances, so callers can pass the same objects
 * every time instead of building new ones.
 */
package app.policy.ui

import androidx.compose.runtime.Composable
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.belrelin.codigo.R
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

object PolicyTabSingletons {

    /**
     * Passes the given refresh state and trigger distance unchanged to SwipeRefreshIndicator,
     * scaled, on the surface colour with primary content.
     */
    val tabBarLambda: @Composable (SwipeRefreshState, Dp) -> Unit = { state, refreshTrigger ->
        SwipeRefreshIndicator(
            state = state,
            refreshTriggerDistance = refreshTrigger,
            scale = true,
            backgroundColor = MaterialTheme.colors.surface,
            contentColor = MaterialTheme.colors.primary
        )
    }

    /**
     * A more icon tinted with the primary colour; "more" is the text read out by accessibility
     * services.
     */
    val moreIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_more_item),
            contentDescription = "more",
            tint = MaterialTheme.colors.primary
        )
    }
}
