/*
 * Lays out the label over a row with a minus button, the current count and a plus button. The
 * buttons only report taps: the caller changes count and recomputes canIncrease and canDecrease,
 * so any limits live outside. DialogComponents.plusMinusCounter forwards to this function
 * unchanged.
 */
package travel.purchase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.belrelin.codigo.R

/**
 * A labelled "- count +" stepper. Each button is enabled by its own flag; the counter itself
 * applies no limit.
 */
@Composable
fun showTravellerCounter(
    modifier: Modifier,
    label: String,
    count: Int,
    onMinus: () -> Unit,
    onPlus: () -> Unit,
    canIncrease: Boolean,
    canDecrease: Boolean,
) {
    Column(modifier = modifier) {
        Text(text = label, style = MaterialTheme.typography.body2)
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // With canDecrease false the button is disabled and onMinus is not called; for
            // example, a caller passing count 0 with canDecrease false keeps taps from lowering
            // it.
            IconButton(onClick = onMinus, enabled = canDecrease) {
                Icon(painterResource(R.drawable.remove), contentDescription = "minus")
            }
            Text(text = count.toString(), style = MaterialTheme.typography.subtitle1)
            IconButton(onClick = onPlus, enabled = canIncrease) {
                Icon(painterResource(R.drawable.add), contentDescription = "plus")
            }
        }
    }
}
