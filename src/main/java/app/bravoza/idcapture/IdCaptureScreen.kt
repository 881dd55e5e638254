/*
 * Renders the ID upload screen: a tinted header, two image upload fields for the front and back of
 * an ID, and a verify button. IdCaptureScreen reads the current UI state and passes every user
 * action to callbacks on the state object. Selecting or removing an image is tagged with a
 * FileType, back press goes through onBackPress, and the button sends an ImageAction to
 * onInputEvent.
 */
package app.bravoza.idcapture

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ecard.creation.ECardCreationState
import app.ui.dimens.Dimens
import app.ui.widgets.ActionButton
import app.ui.widgets.FileUploadField
import app.ui.widgets.showTopAppBar
import com.belrelin.codigo.feature.bravoza.account.FileType
import com.belrelin.codigo.R

/**
 * Builds a 180dp full-width header: the app bar sits at the top-start and the icon is pinned to
 * the bottom centre, over the primary colour at 10% alpha.
 */
@Composable
@Suppress("MaxLineLength")
fun TopBar(title: String, icon: Int, onBackPress: () -> Unit) {
  Box(
    modifier = Modifier
      .fillMaxWidth(fraction = 1.0f)
      .height(180.dp)
      .background(
        color = MaterialTheme.colors.primary
          .copy(alpha = 0.1f),
        shape = RectangleShape,
      ),
    contentAlignment = Alignment.TopStart,
  ) {
    // The app bar is transparent so the tinted Box background shows through behind it.
    showTopAppBar(title, backgroundColor = Color.Transparent, onBackPress = onBackPress)
    // The title doubles as the icon's content description for accessibility.
    Image(
      painter = painterResource(id = icon),
      contentDescription = title,
      modifier = Modifier
        .align(Alignment.BottomCenter)
        .padding(
          vertical = 30.dp,
          horizontal = 0.dp,
        ),
    )
  }
}

@Composable
fun IdCaptureScreen(state: ECardCreationState) {
  // Starts from UiState.EMPTY so the first composition has a value before the flow emits; each
  // later emission recomposes the screen.
  val uiState by state.data.uiState.collectAsState(ECardCreationState.UiState.EMPTY)
  // The whole screen scrolls, so the header and fields stay reachable when the display is too
  // short to fit them.
  Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
    TopBar(stringResource(R.string.upload_id_form), R.drawable.ic_capture_info, state.delegates.onBackPress)
    Column(
      modifier = Modifier
        .background(color = MaterialTheme.colors.background, shape = RectangleShape)
        .padding(Dimens.contentPadding),
    ) {
      Text(
        text = stringResource(R.string.please_ensure_all_details_are_clear_and_readable),
        style = MaterialTheme.typography.body1.copy(
          fontSize = 16.sp,
          lineHeight = 21.sp,
          fontWeight = FontWeight.SemiBold,
        ),
      )

      // A field counts as selected whenever its image is non-null, and its error flag comes
      // straight from the state.
      Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
      // ID Front Upload
      FileUploadField(
        R.string.front_id,
        image = uiState.idFrontImage,
        onImageSelect = { state.delegates.onSelectImage(FileType.IDFront) },
        onImageRemove = {
          state.delegates.onRemoveImage(FileType.IDFront)
        },
        selected = uiState.idFrontImage != null,
        isError = uiState.idFrontImageError,
      )
      // The back field matches the front one but uses FileType.IDBack and shows an extra optional
      // note.
      Spacer(modifier = Modifier.height(Dimens.fieldSpacing))
      // ID Back Upload
      FileUploadField(
        R.string.back_id,
        optionalTextKey = R.string.optional_if_not_required_on_passport,
        image = uiState.idBackImage,
        onImageSelect = { state.delegates.onSelectImage(FileType.IDBack) },
        onImageRemove = {
          state.delegates.onRemoveImage(FileType.IDBack)
        },
        selected = uiState.idBackImage != null,
        isError = uiState.idBackImageError,
      )

      Spacer(modifier = Modifier.height(Dimens.buttonSpacing))
      // The button is enabled only when uiState.enableIDVerifyButton is set; a tap sends
      // ImageAction.Dismiss through onInputEvent.
      ActionButton(R.string.verify, enabled = uiState.enableIDVerifyButton, horizontalPadding = 0.dp) {
        state.delegates.onInputEvent(ImageAction.Dismiss)
      }
    }
  }
}
