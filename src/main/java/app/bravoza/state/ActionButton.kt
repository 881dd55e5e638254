/*
 * Draws a full-width row with an icon and the label text on the left and an outlined button on the
 * right. It is a composable body that is called with a composer and its change flags. Clicking the
 * button runs the onClick passed in, and the button's inner content comes from a shared singleton
 * lambda. When the flags show nothing to redraw and the composer can skip, the row is left as it
 * was.
 */
package app.bravoza.state

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import com.belrelin.codigo.R

class ActionButton(
    private val onClick: () -> Unit,
    private val changed: Int,
    private val label: String
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The flags are masked with 0xb and compared with 2. If p2 = 2, the result is 2, so the
        // earlier output is kept when the composer is skipping. If p2 = 3, the result is 3, so the
        // row is always emitted again.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // SpaceBetween pushes the label group to the start and the button to the end. The two
            // padding calls add 70 dp on top, 16 dp at the bottom and 20 dp on each side.
            Row(
                modifier = Modifier.fillMaxWidth(1f).padding(top = 70.dp, bottom = 16.dp).padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(painter = painterResource(R.drawable.ic_card_action_item), contentDescription = "")
                    Spacer(Modifier.width(12.dp))
                    Text(
                        text = label,
                        fontSize = 14.sp
                    )
                }
                // Keeps at least 16 dp between a long label and the button.
                Spacer(Modifier.width(16.dp))
                OutlinedButton(
                    onClick = onClick,
                    modifier = Modifier,
                    border = BorderStroke(1.dp, AppColors.actionColor),
                    colors = ButtonDefaults.outlinedButtonColors(
                        backgroundColor = Color.White,
                        contentColor = AppColors.actionColor
                    ),
                    contentPadding = PaddingValues(8.dp, 8.dp),
                    content = CardDetailComposableSingletons.actionButtonContent
                )
            }
        }

    }
}
