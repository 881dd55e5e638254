/*
 * Renders a 40dp profile image that runs the given callback when it is tapped.
 */
package app.home.offers

import com.belrelin.codigo.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class ProfileImageContent(private val onClick: () -> Unit) {

  @Composable
  operator fun invoke() {
    Image(
      painter = painterResource(R.drawable.ic_profile_img),
      contentDescription = "profile-img",
      modifier = Modifier.size(40.dp)
          .clickable { onClick() },
    )
  }
}
