package components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.widgets.PrimaryButton as AppPrimaryButton

/**
 * The app's buttons under one name; each hands on to the shared widget.
 */
object Buttons {

    /** A full-width primary button with the label [text]. */
    @Composable
    fun PrimaryButton(@StringRes text: Int, onClick: () -> Unit) {
        AppPrimaryButton(
            text = text,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            onClick = onClick,
        )
    }
}
