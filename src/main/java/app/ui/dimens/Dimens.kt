package app.ui.dimens

import androidx.compose.ui.unit.dp

/**
 * Spacing of the upload forms: the content's inset, the gap after a section's heading, between two
 * fields, and above the form's button.
 */
object Dimens {
    val contentPadding = 16.dp
    val sectionSpacing = 24.dp
    val fieldSpacing = 16.dp
    val buttonSpacing = 32.dp
}
