/*
 * Stacks a close button, a picture and a large title in a full-width column. The caller sets the
 * picture's size and scaling and the title's font size, and the close tap goes to onClickClose.
 */
package app.ui.widgets

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A screen's top: a close button, the [iconRes] picture and the [titleRes] title under it. */
@Composable
fun ScreenHeader(
    @StringRes titleRes: Int,
    @DrawableRes iconRes: Int,
    onClickClose: () -> Unit,
    iconWidth: Dp,
    iconHeight: Dp,
    titleFontSize: Int,
    contentScale: ContentScale,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // align(Alignment.End) puts the close button at the right edge in left-to-right layouts,
        // while the picture below is centred.
        IconButton(onClick = onClickClose, modifier = Modifier.align(Alignment.End)) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
        // iconWidth and iconHeight are Dp values that set the picture's box, and contentScale
        // decides how the drawable fits that box.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(iconWidth, iconHeight).align(Alignment.CenterHorizontally),
            contentScale = contentScale,
        )
        // The title keeps the column's start alignment, indented 24 dp. titleFontSize is an Int
        // read as sp, so 28 gives 28.sp over the bold h4 style.
        Text(
            text = stringResource(id = titleRes),
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            style = MaterialTheme.typography.h4.copy(fontSize = titleFontSize.sp, fontWeight = FontWeight.Bold),
        )
    }
}
