package app.ui.travel

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R

/**
 * Composables for the travel review screen.
 */
internal object ReviewComposables {

    /**
     * Composable for displaying the minimize icon.
     *
     */
    val minimizeIconComposable: @Composable () -> Unit = {
        // Icon with a padding of 16.dp on every side.
        Icon(
            painter = painterResource(id = R.drawable.ic_review_minimize),
            contentDescription = "minimize",
            modifier = Modifier.padding(16.dp),
            tint = MaterialTheme.colors.primary
        )
    }
}
