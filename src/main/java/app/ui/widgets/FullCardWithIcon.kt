/*
 * Shows a centred picture and a title inside a card that spans the screen width less 20 dp on each
 * side. Only the picture reacts to taps; the card and the title have no click handler.
 */
package app.ui.widgets

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * A card across the width with the [icon] (at most [iconWidth] by [iconHeight] dp, a tap on it
 * runs [onClickIcon]) above the [title].
 */
@Composable
fun FullCardWithIcon(
    @StringRes title: Int,
    titleStyle: TextStyle,
    @DrawableRes icon: Int,
    onClickIcon: () -> Unit,
    iconWidth: Int,
    iconHeight: Int,
    contentScale: ContentScale,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 8.dp)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // iconWidth and iconHeight are plain Ints read as dp, so 120 and 80 give a 120 by 80
            // dp box, and contentScale decides how the drawable fits into it. clickable is on this
            // box only, so taps on the title or on the card's padding do not call onClickIcon.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                contentScale = contentScale,
                modifier = Modifier
                    .size(iconWidth.dp, iconHeight.dp)
                    .clickable(onClick = onClickIcon)
            )
            // The 12 dp top padding is the only gap between the picture and the title.
            Text(
                text = stringResource(title),
                style = titleStyle,
                modifier = Modifier.padding(top = 12.dp)
            )
        }
    }
}
