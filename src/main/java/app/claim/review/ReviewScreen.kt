/*
 * Draws the address-change review screen from an ECardCreationState by collecting the state's UI
 * flow and redrawing on each new value. A header card shows the title, the back action and the
 * current address. Below it, the body holds the footer text, the proof-of-address upload field,
 * the terms sentence and the complete button. Nothing here changes state directly: every user
 * action is handed to a state.delegates callback, and the button sends ImageAction.Submit through
 * onInputEvent.
 */
package app.claim.review

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.ui.widgets.FileUploadField
import app.ui.widgets.FwdAnnotatedText
import app.ui.widgets.LoadingButton
import app.ui.widgets.showTopAppBar
import app.ui.widgets.MenuItem2
import app.ecard.creation.ECardCreationState
import app.theme.Dimens
import com.belrelin.codigo.feature.bravoza.account.FileType

/**
 * Fills the whole screen, with the header card at a fixed height and the body taking the rest.
 */
@Composable
fun ReviewContent(state: ECardCreationState) {
    Column(Modifier.fillMaxSize()) {
        // collectAsState needs a value before the flow first emits, so UiState.Initial is shown on
        // first composition, and each later emission recomposes everything that reads uiState
        // below.
        val uiState by state.data.flow.collectAsState(initial = ECardCreationState.UiState.Initial)

        // Resolved here because AddressCard takes plain text rather than a resource id.
        val pageTitle = stringResource(R.string.LIFE_milestone_address_change)

        // The back press is passed straight through, so the card holds no navigation logic of its
        // own.
        AddressCard(pageTitle, uiState.address, state.delegates.onBackPress)

        // fillMaxHeight(1f) gives the weighted Spacer below room to stretch, which is what pins
        // the terms text and button to the bottom. The background comes before the padding, so the
        // colour also covers the padded edge.
        Column(
            Modifier
                .fillMaxHeight(1f)
                .background(color = MaterialTheme.colors.background)
                .padding(Dimens.contentPadding)
        ) {
            val headerText = stringResource(R.string.LIFE_milestone_footer)
            Text(
                text = headerText,
                style = MaterialTheme.typography.body2.copy(lineHeight = 21.sp)
            )

            Spacer(Modifier.height(Dimens.sectionSpacing))

            // Tap picks the proof-of-address image and the cross removes it, both for the Address
            // type. Once an image is chosen its file name is shown in the row, and the hint under
            // the title says what to upload.
            FileUploadField(
                R.string.ADD_new_nationality,
                image = uiState.addressImage,
                onImageSelect = { state.delegates.onSelectImage(FileType.Address) },
                onImageRemove = { state.delegates.onRemoveImage(FileType.Address) },
                selected = uiState.addressImage != null,
                isError = uiState.addressImageError,
                optionalTextKey = R.string.claim_address_proof_hint
            )

            // Pushes the terms text and the button to the bottom
            Spacer(Modifier.weight(1f))

            // The segments are drawn in this order as one paragraph. Only the ClickMenuItem
            // carries a callback, so only the Terms & Conditions words react to a tap.
            val footerText = arrayOf(
                MenuItem2.FooterMenuItem("By tapping "),
                MenuItem2.TextMenuItem("\"Complete application\" "),
                MenuItem2.FooterMenuItem("below, you confirm that all information is correct and up to date and you have agreed to all "),
                MenuItem2.ClickMenuItem("Terms & Conditions", state.delegates.onClickTermsConditions),
                MenuItem2.FooterMenuItem(".")
            )
            // The spread operator passes the array's elements as the vararg segments.
            FwdAnnotatedText(
                *footerText,
                style = MaterialTheme.typography.body2.copy(fontSize = 14.sp)
            )

            Spacer(Modifier.height(Dimens.contentPadding))

            // The button's enabled flag follows enableCompleteButton from the latest collected
            // state, so it changes as the flow emits.
            LoadingButton(
                resId = R.string.LIFE_btn_complete_application,
                onClick = { state.delegates.onInputEvent(ImageAction.Submit) },
                enabled = uiState.enableCompleteButton
            )

            // Leaves a gap under the button so it does not sit on the bottom edge.
            Spacer(Modifier.height(Dimens.itemSpacing))
        }
    }
}

/**
 * The header is a 150dp tinted box holding the top app bar and, aligned to its bottom, an 80dp
 * card with rounded top corners that shows an icon and the address.
 */
@Composable
fun AddressCard(title: String, address: String, onBackPress: () -> Unit) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(150.dp)
            .background(color = MaterialTheme.colors.surface.copy(alpha = 0.1f))
    ) {
        // Box stacks its children, so the app bar stays at the default top-start position while
        // the card below is aligned to the bottom.
        showTopAppBar(title = title, backgroundColor = Color.White, onBackPress = onBackPress)

        // The first horizontal padding comes before background, so the card is inset from the
        // screen edges. The second comes after align and insets the icon and text inside the card.
        Box(
            Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(horizontal = Dimens.contentPadding)
                .background(
                    color = MaterialTheme.colors.surface,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
                .align(Alignment.BottomCenter)
                .padding(horizontal = Dimens.contentPadding)
        ) {
            Row(
                Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_address_proof),
                    contentDescription = "Address",
                    modifier = Modifier.size(28.dp)
                )
                Spacer(Modifier.width(Dimens.itemSpacing))
                // maxLines = 3 limits a long address so it stays within the 80dp card.
                Text(
                    text = address,
                    color = MaterialTheme.colors.onSurface,
                    maxLines = 3,
                    style = MaterialTheme.typography.body1.copy(fontSize = 18.sp, lineHeight = 21.sp)
                )
            }
        }
    }
}
