package app.home.offers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class OfferActionContent(private val modifier: Modifier, private val enabled: Boolean, private val onClick: () -> Unit) {

  @Composable
  operator fun invoke() {
    // enabled is passed as showBadge, so it controls the new-notification badge, not
    // whether taps work.
    NotificationBar(modifier = modifier, showBadge = enabled, onClickNoti = onClick)
  }
}
