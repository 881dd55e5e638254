package app.home.offers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class OfferActionContent(private val modifier: Modifier, private val enabled: Boolean, private val onClick: () -> Unit) : Function0<Unit> {

  @Composable
  override fun invoke() {
    // enabled is passed as isNewNotification, so it controls the new-notification state, not
    // whether taps work.
    NotificationBar(modifier = modifier, isNewNotification = enabled, onClickNavigate = onClick)
  }
}
