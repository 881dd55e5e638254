/*
 * Adds a back-action header to a lazy list, then one padded row per name in listData; every row
 * shares one click callback.
 */
package accountselection

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.widgets.showTopAppBar

fun LazyListScope.AccountListContent(
    listData: ArrayList<String>,
    onClickBack: () -> Unit,
    onClickAccountItem: () -> Unit,
) {
    item {
        showTopAppBar(title = "Choose account", onClick = onClickBack, headerColor = Color.White)
    }
    // An empty list yields the header alone.
    items(listData.size) { item ->
        accountItem(modifier = Modifier.padding(horizontal = 20.dp, vertical = 4.dp), name = listData[item], onClickAccountItem = onClickAccountItem)
    }
}
