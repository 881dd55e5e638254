/*
 * Pairs a string resource title with a composable body: ConfirmAction uses the list-item content
 * from ItemComposables and DismissAction uses the preview content.
 */
package mypolicy.all

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import com.belrelin.codigo.R

sealed class LabeledAction(
    @StringRes val titleRes: Int,
    val content: @Composable (AllPoliciesState) -> Unit,
) {
    object ConfirmAction : LabeledAction(
        R.string.common_confirm,
        ItemComposables.listItemContent,
    )

    object DismissAction : LabeledAction(
        R.string.common_dismiss,
        ItemComposables.previewItemContent,
    )
}
