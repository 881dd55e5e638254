/*
 * Renders a bank-selection screen in Jetpack Compose as a scrolling list of cards, each pairing a
 * bank name with an image loaded through Coil. BankSelectScreen reads the fixed banks array,
 * builds one BankItem per entry and hands every card the same onClickBankItem callback, so the
 * caller is not told which bank was tapped. A list state shared between the LazyColumn and a
 * derived flag decides whether the shaded BankTitle header is shown.
 */
package app.bank

import com.belrelin.codigo.R

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import app.theme.AppTypography
import app.ui.widgets.showTopAppBar

/**
 * Each pair is a display name and a drawable id; the array order is the on-screen order, because
 * items(banks.size) indexes it directly.
 */
val banks = arrayOf(
    "DBS" to R.drawable.dbs,
    "OCBC Bank" to R.drawable.ic_pos_ocbc
)

/**
 * The name takes all spare width through weight(1f), and the image stays fixed at 64 dp on the
 * right; iconRes falls back to the default only when a caller omits it.
 */
@Composable
fun BankItem(
    modifier: Modifier = Modifier,
    name: String,
    bankIcon: String,
    @DrawableRes iconRes: Int = R.drawable.dbs,
    onClickBankItem: () -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium.copy(all = CornerSize(12.dp)),
        contentColor = MaterialTheme.colors.onSecondary,
        elevation = 8.dp
    ) {
        // The drawable is shown while loading and when the icon URL fails
        val painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current).data(bankIcon).size(Size.ORIGINAL)
                .placeholder(iconRes).error(iconRes)
                .build()
        )
        // Clickable comes before padding, so taps on the padded edge also count; height 64 dp is
        // applied inside the 6 dp vertical padding, so the row is 76 dp tall.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClickBankItem.invoke() }
                .padding(horizontal = 12.dp, vertical = 6.dp)
                .height(64.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = name,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentWidth(),
                style = AppTypography.bodyLarge.copy(fontSize = 16.sp, fontWeight = FontWeight.Medium)
            )
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier.size(64.dp),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * A 100 dp box tinted with onSurface at 10% alpha; its app bar's onMove is empty, so this header
 * offers no back action.
 */
@Composable
fun BankTitle(title: String) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(100.dp)
            .background(MaterialTheme.colors.onSurface.copy(alpha = 0.1f))
    ) {
        showTopAppBar(leadingText = title, textColor = Color.Black, onMove = {})
    }
}

@Composable
fun BankSelectScreen(
    onClickBankItem: () -> Unit,
    onClickBack: () -> Unit,
) {
    Surface(contentColor = MaterialTheme.colors.background) {
        val listState = rememberLazyListState()
        // derivedStateOf makes readers recompose only when the flag flips, not on every scroll
        // offset change; it is true while index 0, the app-bar item, is the first visible one.
        val listAtTop = remember {
            derivedStateOf { listState.firstVisibleItemIndex == 0 }
        }
        Box(Modifier.fillMaxWidth()) {
            // The header animates in and out as the list scrolls past its first item; the Box
            // draws it first, so the LazyColumn is drawn over it.
            AnimatedVisibility(visible = listAtTop.value) {
                BankTitle(title = "Select your bank")
            }

            LazyColumn(modifier = Modifier, state = listState) {
                item {
                    // This app bar scrolls away with the list and is the only place that triggers
                    // onClickBack.
                    showTopAppBar(leadingText = "Select your bank", textColor = Color.Black, onMove = onClickBack)
                }
                items(banks.size) {
                    // The lambda's index maps straight to one banks entry.
                    val (bankName, bankIconRes) = banks[it]
                    BankItem(
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 4.dp),
                        onClickBankItem = onClickBankItem,
                        name = bankName,
                        bankIcon = "",
                        iconRes = bankIconRes
                    )
                }
            }
        }
    }
}
