/*
 * Supplies the body of a lazy grid as a function value, with one selectable chip for each payment
 * frequency offered by the policy structure. Each chip is marked selected when it equals the
 * state's new frequency. A tap sends that frequency to the host's view model, which updates the
 * state so the grid redraws.
 */
package app.declaration.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.widgets.SelectableChip

class PaymentFrequencyGridContent(
    private val paymentFrequencyState: State<LifePolicyUiState>,
    private val host: UpdatePolicyFragment
) : (LazyGridScope) -> Unit {

    override fun invoke(lazyGridScope: LazyGridScope) {
        // A missing policy structure yields an empty list, so the grid shows no chips instead of
        // failing.
        val frequency = paymentFrequencyState.value.lifePolicy.lifePolicyStructure?.paymentFrequency ?: emptyList()
        lazyGridScope.items(frequency) { item ->
            Row(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 9.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SelectableChip(
                    text = item,
                    isSelected = item == paymentFrequencyState.value.newPaymentFrequency,
                    onClick = { host.viewModel.updateNewPaymentFrequency(item) }
                )
            }
        }
    }
}
