/*
 * Draws the back icon button used as the app bar's navigation icon. A tap runs ConfirmAction,
 * which calls the state's onConfirm delegate.
 */
package app.travel.repurchase

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

internal class AddTravellerButtonContent(
    private val viewModel: TravelRepurchaseState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = ConfirmAction(viewModel),
            content = { with(RepurchaseComposables.instance) { backIconComposable() } }
        )
    }
}
