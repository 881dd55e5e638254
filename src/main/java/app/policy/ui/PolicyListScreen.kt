/*
 * Renders a pull-to-refresh scrolling list of policy rows. PolicyList wraps a LazyColumn in
 * SwipeRefresh, hands each Policy to PolicyCard and routes every tap back to the caller through
 * onItemClick. The caller owns the refresh cycle: it feeds isRefreshing in and gets the pull
 * gesture back through onRefresh. PolicyCard lays out an icon, a title, the policy number,
 * optional trailing markers and a chevron, and both the row and the chevron fire the same click.
 */
package app.policy.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import co.obsatix.domain.models.customer.policy.Policy
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import highlight.HighlightBox
import status.PolicyStatusBadge
import app.theme.Dimens

@Composable
fun PolicyList(
    policies: List<Policy>,
    isRefreshing: Boolean,
    showDivider: Boolean,
    onItemClick: (Policy) -> Unit,
    onRefresh: () -> Unit
) {
    // The state object is remembered across recompositions, and its refreshing flag is reset from
    // isRefreshing on each one. The spinner therefore stays visible until the caller passes false
    // again after the onRefresh work ends.
    val swipeRefreshState = rememberSwipeRefreshState(isRefreshing)
    
    SwipeRefresh(
        state = swipeRefreshState,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize(),
        indicator = { state, trigger ->
            SwipeRefreshIndicator(state = state, refreshTriggerDistance = trigger)
        }
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Emits one row per policy, in list order and with no explicit key, so rows are
            // identified by position. An empty list renders no rows.
            items(policies) { policy ->
                PolicyCard(
                    policy = policy,
                    onClick = { onItemClick(policy) }
                )

                // When enabled, the divider follows every row, including the last one.
                if (showDivider) {
                    Divider()
                }
            }
        }
    }
}

@Composable
fun PolicyCard(
    policy: Policy,
    onClick: () -> Unit
) {
    // The clickable modifier on the outer Box makes the whole row, padding included, a tap target.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = onClick)
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image is loaded asynchronously from iconURL, and the policy name doubles as its
            // accessibility text.
            AsyncImage(
                model = policy.iconURL,
                contentDescription = policy.name,
                modifier = Modifier.size(50.dp)
            )
            Spacer(modifier = Modifier.width(Dimens.spacing))
            // Weight 1f gives the text column all leftover width, so the optional markers and the
            // chevron keep their natural size and long titles shrink instead.
            Column(modifier = Modifier.weight(1f)) {
                // An empty policyType falls back to the name. For example, policyType "" with name
                // "Home Cover" shows "Home Cover".
                Text(
                    text = policy.policyType.ifEmpty { policy.name },
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.subtitle1,
                    fontSize = 16.sp
                )
                Text(
                    text = policy.policyNumber,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.caption,
                    fontSize = 12.sp
                )
            }

            // Whether the status badge shows depends on renewalLink being non-empty, not on the
            // status value. A policy with an empty link shows no status at all.
            if (policy.renewalLink.isNotEmpty()) {
                Spacer(modifier = Modifier.width(Dimens.spacing))
                PolicyStatusBadge(status = policy.status)
            }

            // Each optional marker brings its own leading spacer, so a gap appears only when that
            // marker is drawn.
            if (policy.shouldShowNewRedeem) {
                Spacer(modifier = Modifier.width(Dimens.spacing))
                HighlightBox()
            }

            // The chevron repeats the row's onClick. It has no content description because the row
            // is already labelled by its image and text.
            IconButton(onClick = onClick) {
                Icon(Icons.Default.ChevronRight, contentDescription = null)
            }
        }
    }
}
