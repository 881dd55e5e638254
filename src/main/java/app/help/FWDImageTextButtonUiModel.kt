/*
 * Immutable UI model pairing image and title resource ids with a click callback.
 */
package app.help

import androidx.compose.runtime.Immutable

@Immutable
data class FwdImageTextButtonUiModel(
    val imageId: Int,
    val titleId: Int,
    val onClick: () -> Unit
)
