/*
 * Draws a compact "new" label as a single Text, with its look set entirely by fixed colors, sizes
 * and the modifier chain.
 */
package highlight

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belrelin.codigo.R

/**
 * Small "new" highlight shown on a policy card that has something new to redeem.
 */
@Composable
fun HighlightBox() {
    // The background comes before the padding in the chain, so the 4dp rounded fill also covers
    // the 6dp side and 2dp top and bottom padding around the 10sp text.
    Text(
        text = stringResource(R.string.highlight_new),
        color = Color.White,
        fontSize = 10.sp,
        modifier = Modifier
            .background(Color(0xFFE87722), RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
    )
}
