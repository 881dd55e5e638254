/*
 * Two Compose pieces that take no parameters: a row with a 16 dp check icon beside the
 * caption-styled word "Added", both tinted AppColors.Color12, and a more icon tinted
 * AppColors.Color01. Callers place both with their own layout.
 */
package app.travel.selectplan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import com.belrelin.codigo.R

@Composable
fun AddedPromoLabelContent() {
    // The 4 by 2 dp padding and 2 dp gap keep the icon and word tight, while the text adds its own
    // 4 dp padding on every side.
    Row(
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier
                .size(16.dp),
            tint = AppColors.Color12,
            painter = painterResource(R.drawable.ic_check),
            contentDescription = "ic_added"
        )
        Text(
            text = "Added",
            color = AppColors.Color12,
            style = MaterialTheme.typography.caption.copy(fontSize = 12.sp, fontWeight = FontWeight.Medium),
            modifier = Modifier.padding(4.dp)
        )
    }
}
@Composable
fun MoreIconContent() {
    // No size modifier is given, so the icon takes Icon's default sizing for this painter.
    Icon(
        painter = painterResource(R.drawable.ic_more),
        contentDescription = "more",
        tint = AppColors.Color01
    )
}
