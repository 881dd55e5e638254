/*
 * Draws the login guide as a full-size surface with three parts: a card with a title and a
 * tappable icon, a numbered list of the step strings, and a confirm button. The caller supplies
 * both actions. Tapping the icon runs onClickBack and the button runs onClickConfirm, so the
 * dialog itself holds no state or navigation logic.
 */
package app.guide

import com.belrelin.codigo.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.PrimaryTextColor
import app.ui.widgets.FullCardWithIcon
import app.ui.widgets.FullWidthButton
import data.getMaterialColor

/**
 * String resource ids shown in list order. Each entry's position sets the number printed beside
 * it, so reordering or inserting entries renumbers the steps.
 */
val stepTitles = listOf(
    R.string.step1_loginWithSingpass,
    R.string.step2_sessionTimeout,
    R.string.step3_returnToVerify,
    R.string.step4_viewProfile
)

/**
 * iconRes defaults to the information drawable, and modifier is applied only to the outer Box, not
 * to the inner Column.
 */
@Composable
fun GuideDialog(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = R.drawable.information_line,
    onClickConfirm: () -> Unit,
    onClickBack: () -> Unit
) {
    Surface(
        color = MaterialTheme.getMaterialColor(),
        contentColor = MaterialTheme.colors.onSurface
    ) {
        Box(
            modifier = modifier
                .fillMaxSize()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
            ) {
                Spacer(Modifier.height(20.0f.dp))
                // The card's icon doubles as the back control, since onClickIcon receives
                // onClickBack.
                FullCardWithIcon(
                    title = R.string.howToLogIn,
                    titleStyle = MaterialTheme.typography.subtitle1.copy(
                        color = PrimaryTextColor,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 20.sp
                    ),
                    icon = iconRes,
                    onClickIcon = onClickBack,
                    iconWidth = 130,
                    iconHeight = 120,
                    contentScale = ContentScale.Fit
                )
                // Index is zero-based, so the first entry is labelled "1." and the fourth "4.".
                stepTitles.forEachIndexed { index, step ->
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 20.0f.dp, vertical = 8.0f.dp)
                    ) {
                        // Number and text share font size and line height so the two Texts line up
                        // across the row, with an 8 dp Spacer between them.
                        Text(
                            text = "${index + 1}.",
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 22.sp
                        )
                        Spacer(Modifier.width(8.0f.dp))
                        Text(
                            text = stringResource(step),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 22.sp
                        )
                    }
                }
                // The button follows the last step row directly, with no spacer above it.
                FullWidthButton(
                    title = R.string.gotIt,
                    onClick = onClickConfirm
                )
            }
        }
    }
}
