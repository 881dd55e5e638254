/*
 * Compose building blocks for an edit screen that read only their parameters and the app theme,
 * holding no state of their own. EditorContent fills the screen with a surface and hands the state
 * and callbacks to VerifiedLazyListBuilder, which produces the lazy list content.
 * VisibilityActions, EmptyPlaceholder and LabeledValue are separate pieces: a save button with an
 * optional tappable hint, a colored header strip, and a centered label over a value.
 * EmptyPlaceholder reuses TitleBar with a transparent background, so the strip's color shows
 * behind the back button.
 */
package app.edit.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.widgets.PrimaryButton

/** Flat top app bar with a back button and the given title. */
@Composable
fun TitleBar(
    title: String,
    contentColor: Color = MaterialTheme.colors.onPrimary,
    backgroundColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.2f),
    onBackPress: () -> Unit,
) {
    // Elevation 0 removes the bar's shadow. The default background is onSurface at 20% alpha, so
    // the bar only tints whatever lies behind it.
    TopAppBar(
        title = {
            Text(
                text = title,
                fontSize = 18.sp,
                // pulls the title closer to the navigation icon
                modifier = Modifier.offset(x = (-16).dp),
            )
        },
        navigationIcon = {
            IconButton(onClick = onBackPress) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = 0.dp,
    )
}

/** Full-screen editor body laid out as a lazy list. */
@Composable
fun EditorContent(
    state: SignPassVerifiedScreenState,
    modifier: Modifier = Modifier,
    onClickEdit: () -> Unit,
    onBackPress: () -> Unit,
    onClickConfirm: () -> Unit,
) {
    // The surface paints the theme background and makes onSecondary the default color for any text
    // in the list that sets none.
    Surface(
        modifier = modifier.fillMaxSize(),
        color = MaterialTheme.colors.background,
        contentColor = MaterialTheme.colors.onSecondary,
        content = {
            LazyColumn(content = VerifiedLazyListBuilder(onBackPress, 0, state, modifier, onClickEdit, onClickConfirm))
        })
}

/**
 * The save button is always shown and calls onClickConfirm. The hint text below it animates in and
 * out with visible, and tapping it calls onClickEdit.
 */
@Composable
fun VisibilityActions(
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    onClickEdit: () -> Unit,
    onClickConfirm: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PrimaryButton(
            text = R.string.save_changes,
            modifier = Modifier,
            size = 0,
            onClick = onClickConfirm,
        )
        Spacer(modifier = Modifier.height(16.dp))
        AnimatedVisibility(visible = visible) {
            // Clickable comes after the vertical padding in the modifier chain, so the tappable
            // area excludes the 8dp above and below the text.
            Text(
                text = stringResource(R.string.sign_pass_card_scan_face),
                color = AppColors.I_T2,
                textAlign = TextAlign.Center,
                style = AppTypography.I.normal14,
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
                    .clickable(onClick = onClickEdit),
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * A fixed 130dp header strip in I_T1 with the title bar across its top and a decorative image in
 * the bottom-right corner.
 */
@Composable
fun EmptyPlaceholder(
    title: String,
    onBackPress: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth().height(130.dp).background(
            color = AppColors.I_T1,
            shape = RectangleShape
        ),
        contentAlignment = Alignment.TopCenter
    ) {
        // Transparent background lets the strip's I_T1 color show behind the back button and
        // title.
        TitleBar(title = title, backgroundColor = Color.Transparent, onBackPress = onBackPress)
        // The image is 100dp tall and aligned to the bottom, so its top sits at 30dp. The 20dp
        // offset moves it to span 50 to 150dp, overhanging the strip by 20dp. Offset does not
        // change the box's measured height, so the overhang can overlap the content below.
        Image(
            painter = painterResource(R.drawable.ic_camera_background),
            contentDescription = title,
            modifier = Modifier.width(96.dp).height(100.dp)
                .align(Alignment.BottomEnd)
                .offset(y = 20.dp)
        )
    }
}

@Composable
fun LabeledValue(
    modifier: Modifier = Modifier,
    labelRes: Int,
    value: String,
) {
    // The 12dp bottom padding separates consecutive pairs when several are stacked.
    Column(
        modifier = modifier.fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(bottom = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The label takes its color from AppColors.label. The value below sets no color, so it
        // uses the surrounding content color.
        Text(
            text = stringResource(labelRes),
            style = MaterialTheme.typography.body1.copy(
                color = AppColors.label,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            ),
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = value,
            style = MaterialTheme.typography.body1.copy(
                fontSize = 18.sp,
                fontWeight = FontWeight.ExtraBold,
            ),
        )
    }
}
