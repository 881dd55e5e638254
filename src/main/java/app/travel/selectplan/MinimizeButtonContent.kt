/*
 * The icon follows an expanded flag that the caller owns, so a change to that flag from anywhere
 * swaps the drawable.
 */
package app.travel.selectplan

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import com.belrelin.codigo.R

/**
 * Toggles the expanded state and reports the new value to [onChanged].
 */
@Composable
private fun MinimizeButtonContent(
    expanded: MutableState<Boolean>,
    onChanged: (Boolean) -> Unit
) {
    IconButton(
        onClick = remember(expanded, onChanged) {
            {
                // The flag is flipped before the callback runs, so a flag of false becomes true
                // and then onChanged(true) is called.
                expanded.value = !expanded.value
                onChanged(expanded.value)
            }
        }
    ) {
        Icon(
            painter = painterResource(
            id = if (expanded.value) {
                R.drawable.minimize
            } else {
                R.drawable.expand
            }),
            contentDescription = "minimize",
            tint = MaterialTheme.colors.primary
        )
    }
}
