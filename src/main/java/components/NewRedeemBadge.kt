/*
 * Draws the fixed text "New" in white 10 sp type on a filled shape with 8 dp rounded corners.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The small "New" badge on a policy card that has a reward to redeem.
 */
@Composable
fun NewRedeemBadge(modifier: Modifier = Modifier) {
    // Background comes before padding, so the fill also covers the 6 by 2 dp padding around the
    // text. The caller's modifier is applied first.
    Text(
        text = "New",
        color = Color.White,
        fontSize = 10.sp,
        modifier = modifier
            .background(Color(0xFFE87722), RoundedCornerShape(8.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
    )
}
