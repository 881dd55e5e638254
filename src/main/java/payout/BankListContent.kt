/*
 * Adds one lazy-list row per bank and marks as selected the row whose bankCode equals
 * selectedBank's. Taps go straight to onBankSelected. NullMapper returns null for every bank, so
 * all rows share one content type.
 */
package payout

import androidx.compose.foundation.lazy.LazyListScope
import co.obsatix.domain.models.customer.policy.Bank

private class BankListContent(
    private val banks: List<Bank>,
    private val selectedBank: Bank,
    private val onBankSelected: (Bank) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = banks.size,
            contentType = { index -> NullMapper(banks[index]) },
            itemContent = { index ->
                val bank = banks[index]
                val selected = selectedBank.bankCode == bank.bankCode
                BankItem(
                    isSelected = selected,
                    bank = bank,
                    onClick = onBankSelected
                )
            }
        )
    }
}
