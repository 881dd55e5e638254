package com.belrelin.codigo.models.ecard.history

/**
 * Every field is display-ready text. Date and amount come already formatted, with the sign and
 * currency prefix inside amount, so nothing here parses or sorts them.
 */
data class TransactionUiModel(
    val refId: String,
    val type: TransactionType,
    val title: String,
    val date: String,
    val amount: String,
) {
    /**
     * Each call builds a new list, so callers never share one instance.
     */
    companion object {
        /**
         * Five fixed rows, newest first. All of them share one refId, so refId cannot tell these
         * rows apart.
         */
        fun dummyList(): List<TransactionUiModel> {
            return listOf(
                TransactionUiModel(
                    "1234567890",
                    TransactionType.Withdraw,
                    "Merchant name",
                    "28 Feb 2022",
                    "-S\$XX.XX"
                ),
                TransactionUiModel(
                    "1234567890",
                    TransactionType.TopUp,
                    "Interest",
                    "24 Feb 2022",
                    "+S$0.12",
                ),
                TransactionUiModel(
                    "1234567890",
                    TransactionType.TopUp,
                    "Top up",
                    "21 Feb 2022",
                    "+S$500.00",
                ),
                TransactionUiModel(
                    "1234567890",
                    TransactionType.Withdraw,
                    "Merchant name",
                    "17 Feb 2022",
                    "-S\$XX.XX",
                ),
                TransactionUiModel(
                    "1234567890",
                    TransactionType.Withdraw,
                    "Withdrawal",
                    "08 Feb 2022",
                    "-S\$XX.XX",
                ),
            )
        }

        /**
         * Pairs a CashBack credit with a Withdraw debit of the same amount.
         */
        fun dummyOnlyCashBack(): List<TransactionUiModel> {
            return listOf(
                TransactionUiModel(
                    "1234567890",
                    TransactionType.CashBack,
                    "Cashback",
                    "1 Feb 2023",
                    "+S$20.00"
                ),
                TransactionUiModel(
                    "1234567890",
                    TransactionType.Withdraw,
                    "Withdrawal",
                    "08 Feb 2023",
                    "-S$20.00"
                ),
            )
        }
    }

}
