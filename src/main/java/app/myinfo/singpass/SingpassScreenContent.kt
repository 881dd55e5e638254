/*
 * Lays out the Singpass screen as one vertically centred LazyColumn of fixed items, each defined
 * as a composable lambda value. The callers pass the three callbacks in: popBackStack goes to the
 * back button, and the other two go to ActionButtons. The item values' names do not match what
 * they draw, so check each lambda's body before reordering them.
 */
package app.myinfo.singpass

import com.belrelin.codigo.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.help.StyledText
import app.theme.AppColors
import app.theme.AppTheme

@Composable
fun SignPassScreen(
    modifier: Modifier = Modifier,
    openEditInfo: () -> Unit = {},
    openRelatedScreen: () -> Unit = {},
    popBackStack: () -> Unit = {}
) {
    // With Arrangement.Center, the items are centred vertically whenever their total height is
    // less than the viewport.
    LazyColumn(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        item { BackNavigationButton(popBackStack) }
        // proceedItem draws a 32dp spacer and spacer16Item draws the "Proceed securely" heading,
        // so the heading appears after this gap.
        item(content = proceedItem)
        item(content = spacer16Item)
        // infoTextItem is a 16dp spacer, and spacer32Item renders the hint text from
        // R.string.singpass_hint_text.
        item(content = infoTextItem)
        item(content = spacer32Item)
        // These two spacers stack to a 48dp gap (32 + 16) above the image.
        item(content = spacer32BottomItem)
        item(content = spacer16BottomItem)
        // singpassInfoItem has no LazyItemScope receiver, so it is called inside an item lambda
        // instead of being passed as content.
        item { singpassInfoItem() }
        // actionButtonsItem takes LazyItemScope as its receiver, which the item lambda provides
        // implicitly.
        item { actionButtonsItem(openEditInfo, openRelatedScreen) }
    }
}

@Preview(showBackground = true)
@Composable
private fun SignPassScreenPreview() {
    AppTheme {
        // The arguments are positional, so EmptyAction, EmptyCallback and EmptyDismissAction fill
        // openEditInfo, openRelatedScreen and popBackStack in that order.
        SignPassScreen(Modifier.padding(20.dp), EmptyAction, EmptyCallback, EmptyDismissAction)
    }
}

/**
 * Internal so that BackNavigationButton can use it as its IconButton content.
 */
internal val backIconItem: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_back),
        contentDescription = "back_ic",
        tint = AppColors.IconTint
    )
}


private val spacer16Item: @Composable LazyItemScope.() -> Unit = {
    StyledText(

        text = "Proceed securely",
        modifier = Modifier.padding(horizontal = 20.dp),
        style = MaterialTheme.typography.h3.copy(fontSize = 28.sp, fontWeight = FontWeight.Light),
        color = MaterialTheme.colors.onBackground
    )
}

private val proceedItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(32.dp))
}

private val singpassInfoItem: @Composable () -> Unit = {
    Column {
        // The image is offset 20dp from the start, has 28dp of padding above and below, and fills
        // half the width left over after that padding.
        Image(
            painter = painterResource(R.drawable.singpass_info),
            contentDescription = "singpass-info",
            modifier = Modifier
                .padding(start = 20.dp)
                .padding(vertical = 28.dp)
                .fillMaxWidth(.5f)
        )
    }
}

private val actionButtonsItem: @Composable LazyItemScope.(openEditInfo: () -> Unit,
                                                          openRelatedScreen: () -> Unit) -> Unit =
                                                              { openEditInfo, openRelatedScreen ->
    ActionButtons(
        openEditInfo, openRelatedScreen
    )
}

private val infoTextItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(16.dp))
}

private val spacer32Item: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.singpass_hint_text),
        modifier = Modifier.padding(horizontal = 20.dp),
        style = MaterialTheme.typography.h3.copy(
            fontSize = 18.sp,
            lineHeight = 22.sp,
            fontWeight = FontWeight.Black
        )
    )
}

private val spacer32BottomItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(32.dp))
}


private val spacer16BottomItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(16.dp))
}
