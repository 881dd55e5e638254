/*
 * Compose screen for a searchable chooser list. ChooserList draws a lazy column that starts with a
 * header holding the search field, followed by one row per entry in the current UiState.
 * ChooserList and ChooserSearchField each collect state.data.uiState on their own. User actions
 * leave only through state.delegates: typing or clearing calls onSearchItem, tapping a row calls
 * onChooseItem, and back calls onBackPress. This code does no filtering and shows items exactly as
 * the flow emits them.
 */
package dialog.chooser

import com.belrelin.codigo.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.widgets.InputField
import app.ui.widgets.showTopAppBar

@Composable
fun ChooserList(
    state: ItemChooserState,
) {

    // Until the flow's value is collected, UiState.EMPTY is shown, so the list starts with only
    // the header.
    val dataState by state.data.uiState.collectAsState(
        ItemChooserState.UiState.EMPTY
    )

    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        // The header is the first lazy item, so it scrolls away with the rows instead of staying
        // pinned.
        item {
            ChooserSearchField(state)
            Spacer(Modifier.height(16.dp))
        }

        val items = dataState.items

        // Keys must be unique across the list, because LazyColumn throws on duplicate keys; they
        // also keep row identity stable when the filtered list changes.
        items(
            items = items,
            key = { it.key }
        ) { item ->
            ChooserItem(item) {
                // The tapped model is passed back unchanged; any closing or navigation is up to
                // the delegate.
                state.delegates.onChooseItem(item)
            }

            // A divider is drawn after every row, including the last one.
            Divider(
                modifier = Modifier.padding(
                    horizontal = 16.dp
                )
            )
        }
    }
}

@Composable
fun ChooserSearchField(
    state: ItemChooserState,
) {
    val title = state.data.title

    // This collects the same flow again so that the field's hint follows the current keyword.
    val dataState by state.data.uiState.collectAsState(
        ItemChooserState.UiState.EMPTY
    )

    // The header is 100dp high with a faint surface tint; the search field is aligned to its
    // bottom edge and shifted 32dp down. Clearing the field through onExpire sends an empty
    // keyword to onSearchItem.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(100.dp)
            .background(
                color = MaterialTheme.colors.surface.copy(alpha = 0.1f),
                shape = RectangleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The app bar uses a transparent background so the box's tint shows through.
        showTopAppBar(
            title, backgroundColor = Color.Transparent, onBackPress = state.delegates.onBackPress
        )

        // Sits at the bottom of the header and hangs half of its height below it
        InputField(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(1f)
                .height(64.dp)
                .align(Alignment.BottomCenter)
                .offset(y = 32.dp),
            hint = dataState.keyword,
            onValueChange = {
                state.delegates.onSearchItem(it)
            },
            onExpire = {
                state.delegates.onSearchItem("")
            },
            iconId = R.drawable.ic_search
        )
    }
}

@Composable
fun ChooserItem(
    item: ChooserItemModel,
    onClick: () -> Unit
) {
    // The click handler is applied before padding, so the padded area around the label is also
    // tappable.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .wrapContentHeight()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = item.label,
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body1.copy(
                fontSize = 16.sp
            )
        )
    }
}
