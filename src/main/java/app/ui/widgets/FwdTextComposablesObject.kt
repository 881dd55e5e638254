package app.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import com.belrelin.codigo.ui.common.FWDTextType

/**
 * [FwdText] under the object name and argument names some screens use ([fwdTextType] is the text
 * type, [colorStyle] the colour); it hands on to [FwdText].
 */
object FwdTextComposables {
    @Composable
    fun FwdText(
        text: String,
        modifier: Modifier = Modifier,
        fwdTextType: FWDTextType = FWDTextType.Body1,
        colorStyle: Color? = null,
        fontSize: TextUnit? = null,
    ) = app.ui.widgets.FwdText(
        text = text,
        modifier = modifier,
        type = fwdTextType,
        color = colorStyle,
        fontSize = fontSize,
    )
}
