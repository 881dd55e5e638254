/*
 * Holds the immutable state for a withdraw or top-up screen: a mode plus a StateFlow of UI values,
 * alongside a bundle of event callbacks.
 */
package com.belrelin.codigo.feature.bravoza.transaction.minevo

import java.io.Serializable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class MineVoState(
    val data: Data = Data.defaultData,
    val delegates: Delegate = Delegate(),
) {
    /**
     * The amount is kept as typed text, so "1,234.50" gives a cleanAmount of "1234.50". isLoading
     * and enableNext are stored flags, not derived from the amount.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val enableNext: Boolean = false,
        val amount: String = "",
        val currentBalance: Double = 0.0,
        val bankAccount: String = "Linked Bank"
    ) {
        // Amount with the grouping commas removed
        val cleanAmount: String
            get() = this.amount.replace(",", "")

        // The balance that can be withdrawn
        val availableBalance: Double
            get() = currentBalance
    }

    data class Data(
        val type: Type,
        val uiState: StateFlow<UiState>,
    ) {
        companion object {
            /**
             * This is a single companion instance, so every MineVoState built without data shares
             * the same MutableStateFlow.
             */
            val defaultData = Data(
                type = Type.Withdraw,
                uiState = MutableStateFlow(UiState())
            )
        }
    }

    /**
     * Each callback defaults to an empty lambda, so a screen can be built without any handlers.
     */
    data class Delegate(
        val onAmountChange: (String) -> Unit = {},
        val onClickNext: () -> Unit = {},
        val onKeyBoardActionDone: () -> Unit = {},
        val onClickBankAccount: () -> Unit = {},
        val onClickPrint: () -> Unit = {},
        val onBackPress: () -> Unit = {},
    )

    /**
     * Serializable lets the mode be passed wherever Java serialization is used.
     */
    enum class Type : Serializable {
        Withdraw,
        TopUp
    }
}
