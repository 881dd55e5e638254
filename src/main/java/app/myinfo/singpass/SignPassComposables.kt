/*
 * Lays out a sign-in choice screen with Compose: a private screen composable places a scrolling
 * list beneath a bottom-aligned picture, and the public SignPassButton draws the card that the
 * list shows in its middle. Callers supply three click callbacks, which the screen passes straight
 * to the back control, the card and the outlined button; neither composable keeps state of its
 * own.
 */
package app.myinfo.singpass

import com.belrelin.codigo.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.ui.widgets.OutlinedIconButton

@Composable
private fun SignPassScreen(
    modifier: Modifier = Modifier,
    onClickSingPass: () -> Unit,
    onClickFillForm: () -> Unit,
    onClickBack: () -> Unit
) {
    Surface(
        color = AppColors.Color02,
        contentColor = MaterialTheme.colors.onSurface,
    ) {
        // Box draws its children in declaration order, so the image declared after the list is
        // drawn on top of it, at the bottom center of the full screen.
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                item {
                    BackNavigationButton(onClick = onClickBack)
                }
                // Each SingpassScreenContent call receives the LazyColumn's list scope, so
                // whatever entries it adds appear in the order of these calls, between the back
                // button and the card.
                SingpassScreenContent.instance.proceedItem(this)
                SingpassScreenContent.instance.spacer16Item(this)
                SingpassScreenContent.instance.infoTextItem(this)
                SingpassScreenContent.instance.spacer32Item(this)
                SingpassScreenContent.instance.spacer16BottomItem(this)
                item {
                    SignPassButton(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        onClickSingPass = onClickSingPass
                    )
                }
                SingpassScreenContent.instance.singpassInfoItem(this)
                item {
                    OutlinedIconButton(
                        textResId = R.string.missing_singpass,
                        onClickHandler = onClickFillForm,
                        heightInDps = 20.dp
                    )
                }
            }
            Image(
                modifier = Modifier.align(Alignment.BottomCenter),
                painter = painterResource(id = R.drawable.ic_boy_girl),
                contentDescription = "boy-girl-bg",
            )
        }
    }
}


@Composable
fun SignPassButton(
    modifier: Modifier = Modifier,
    onClickSingPass: () -> Unit
) {
    // The whole card is clickable, and a null onClickLabel gives the click no custom accessibility
    // label. The theme's medium shape keeps its kind, but all four corners are set to 12.dp.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                onClickLabel = null,
                onClick = {
                    onClickSingPass()
                }
            ),
        shape = MaterialTheme.shapes.medium.copy(all = CornerSize(12.dp)),
        backgroundColor = AppColors.Color14,
        contentColor = MaterialTheme.colors.onPrimary,
        content = SingpassScreenContent.instance.scaffoldBodyItem
    )
}
