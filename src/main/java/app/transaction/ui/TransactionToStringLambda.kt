/*
 * Maps a transaction to its toString text, used as the list row key.
 */
package app.transaction.ui

import com.belrelin.codigo.models.ecard.history.TransactionUiModel

internal object TransactionToStringLambda : (TransactionUiModel) -> String {
    override fun invoke(it: TransactionUiModel): String = it.toString()
}
