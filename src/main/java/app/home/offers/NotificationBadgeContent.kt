/*
 * Draws a small notification badge inside a Box when enabled. The flag is fixed at construction,
 * so a new instance is needed to change visibility.
 */
package app.home.offers

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Badge
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterialApi::class)
class NotificationBadgeContent(private val show: Boolean) {

  @Composable
  operator fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
    // When show is false nothing is emitted, so the badge takes up no space; when true it is a 6dp
    // dot in a fixed opaque colour.
    if (show) Badge(modifier = Modifier.size(6.dp), backgroundColor = Color(0xFFFF3030))
  }
}
