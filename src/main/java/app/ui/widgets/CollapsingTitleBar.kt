/*
 * A Compose top bar for a screen driven by a ScrollState. It converts the collapse height into
 * pixels and compares it with the scroll offset. Below that point it is a transparent bar holding
 * only the back arrow; past it, a surface-coloured bar fades the title in beside the arrow, with
 * an optional divider underneath. Reading scrollState.value during composition makes the bar
 * recompose as the user scrolls, so the switch follows the scroll.
 */
package app.ui.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belrelin.codigo.ui.common.FWDTextType

/**
 * A top bar over a scrolling screen: transparent with only the back button while the content is
 * above [collapseHeight], then a filled bar that also shows [title] once [scrollState] has
 * scrolled past it. The divider under the filled bar is drawn when [showDivider].
 */
@Composable
fun CollapsingTitleBar(
    title: String,
    scrollState: ScrollState,
    onBack: () -> Unit,
    collapseHeight: Dp,
    showBackButton: Boolean = true,
    showDivider: Boolean = true,
    modifier: Modifier = Modifier,
) {
    // ScrollState.value is in pixels, so the dp height is converted with the current density; 40
    // dp on a 2.75x screen gives a 110 px threshold.
    val collapseHeightPx = with(LocalDensity.current) { collapseHeight.toPx() }
    // Strictly greater: at exactly the threshold the bar stays transparent.
    val collapsed = scrollState.value > collapseHeightPx
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = if (collapsed) MaterialTheme.colors.surface else Color.Transparent,
        elevation = 0.dp,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The row keeps a fixed 56 dp, so fading the title in or out does not change its
            // height; only the divider adds to the bar once collapsed.
            Row(
                modifier = Modifier.fillMaxWidth().height(56.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (showBackButton) {
                    IconButton(onClick = onBack) {
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = "back",
                            tint = MaterialTheme.colors.primary,
                        )
                    }
                }
                AnimatedVisibility(visible = collapsed, enter = fadeIn(), exit = fadeOut()) {
                    FwdText(
                        text = title,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        type = FWDTextType.BodyBold,
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            // The divider appears only on the filled bar, never under the transparent one.
            if (collapsed && showDivider) {
                Divider()
            }
        }
    }
}
