/*
 * Composable that draws a themed CloseButton whose click runs the state's onClose delegate, which
 * in CardEntrySheet dismisses the sheet and then notifies its listener.
 */
package app.cardentry

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppColors
import app.ui.widgets.CloseButton

internal class SubmitButtonContent(private val s: PaymentMethodState) {

    @Composable
    operator fun invoke() {
        s.delegates.onClose.let { onClose ->
            CloseButton(
                modifier = Modifier,
                tint = AppColors.Color01,
                onClick = onClose,
                iconTint = AppColors.Color07,

                )
        }
    }

}
