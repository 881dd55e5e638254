/*
 * Draws the account picker: a surface holding an animated placeholder and a lazy column of
 * accounts. The list's LazyListState drives whether the placeholder is visible. Back and item
 * clicks are passed through to AccountListContent without being handled here.
 */
package accountselection

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun accountItem(modifier: Modifier = Modifier, name: String, onClickAccountItem: () -> Unit) {
    Card(
        modifier = modifier.fillMaxWidth(1f),
        shape = MaterialTheme.shapes.medium.copy(CornerSize(12.dp)),
        contentColor = MaterialTheme.colors.onSecondary,
        elevation = 8.dp,
    ) {
        Text(
            text = name,
            modifier = Modifier.clickable(onClick = onClickAccountItem),
        )
    }
}

@SuppressLint("UnrememberedMutableState")
@Composable
fun accountSelectionScreen(onClickBack: () -> Unit, onClickAccountItem:() -> Unit) {
    // Fixed two-name list, rebuilt on every recomposition of this function.
    val accountList = arrayListOf("Northwind savings", "Northwind Current")
    Surface(
        contentColor = contentColorFor(MaterialTheme.colors.surface),
    ) {
        val listState = rememberLazyListState()
        // Recomputed only when the list state it reads changes.
        val showPlaceHolder by remember(listState) {
            derivedStateOf { listState.layoutInfo.totalItemsCount == 0 }
        }
        Box(
            modifier = Modifier.fillMaxWidth(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // Shown while showPlaceHolder is true and animated out once the column reports items.
            AnimatedVisibility(
                visible = showPlaceHolder,
                content = AccountSelectionPreviews.previewContent,
            )
        }
        // Shares listState with the placeholder check above, which is how the column's item count
        // controls the placeholder.
        LazyColumn(
            state = listState,
            modifier = Modifier,
        ) {
            AccountListContent(
                listData = accountList,
                onClickBack = onClickBack,
                onClickAccountItem = onClickAccountItem
            )
        }
    }
}
