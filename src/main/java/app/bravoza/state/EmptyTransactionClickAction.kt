/*
 * A single shared handler for transaction taps that takes the model and ignores it.
 */
package app.bravoza.state

import com.belrelin.codigo.models.ecard.history.TransactionUiModel

object EmptyTransactionClickAction : (TransactionUiModel) -> Unit {
    override fun invoke(it: TransactionUiModel) {
        // no-op
    }
}
