package app.ui.travel

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import app.R

/**
 * Returns the content Composable for the minimize button.
 */
@Composable
fun MinimizeButtonContent(state: MutableState<Boolean>) {
    /**
     * The icon ID for the button based on the state.
     */
    val icon =
        if (state.value) {
            // Reading state.value here recomposes this icon on every toggle: true shows the
            // chevron, false the expand icon.
            R.drawable.ic_product_chevron_2
        } else {
            R.drawable.ic_review_expand
        }

    Icon(
        painter = painterResource(id = icon),
        contentDescription = "minimize",
        tint = MaterialTheme.colors.primary,
    )
}
