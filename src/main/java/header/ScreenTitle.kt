package header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.widgets.FwdText
import com.belrelin.codigo.ui.common.FWDTextType

/**
 * A screen's large title at the top of its content, in the theme's header style; the text may
 * carry its own line breaks.
 */
@Composable
fun ScreenTitle(text: String, modifier: Modifier = Modifier) {
    FwdText(text = text, modifier = modifier, type = FWDTextType.Header2)
}
