package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.belrelin.codigo.ui.common.FWDTextType

/**
 * One unit of a countdown (such as "2d" or "5h") in white bold text on a small rounded box of
 * [backgroundColor].
 */
@Composable
fun CountdownBox(
    text: String,
    backgroundColor: Color,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
) {
    FwdText(
        text = text,
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        type = FWDTextType.BodyBold,
        color = Color.White,
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
    )
}
