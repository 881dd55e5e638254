package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.belrelin.codigo.ui.common.elements.BadgeShape

/**
 * A small label on a tinted background: [text] in [textColor] at [fontSize], padded
 * [horizontalPadding] x [verticalPadding]. [BadgeShape.Rounded] rounds all four corners by
 * [cornerRadius] dp; [BadgeShape.ThreeCornerRounded] leaves the bottom-start corner square.
 */
@Composable
fun LabelBadge(
    text: String,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    textColor: Color,
    fontSize: TextUnit,
    backgroundColor: Color,
    cornerRadius: Int,
    shape: BadgeShape = BadgeShape.Rounded,
) {
    val radius = cornerRadius.dp
    val corners = when (shape) {
        BadgeShape.ThreeCornerRounded -> RoundedCornerShape(topStart = radius, topEnd = radius, bottomEnd = radius)
        else -> RoundedCornerShape(radius)
    }
    Text(
        text = text,
        modifier = modifier
            .background(backgroundColor, corners)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        color = textColor,
        fontSize = fontSize,
        fontWeight = FontWeight.SemiBold,
    )
}
