/*
 * Holds the two callbacks the picker screen invokes; both default to doing nothing.
 */
package app.daterange

import app.transaction.ui.DateFilter

data class ChooseDateRangeState(
    val delegates: Delegate = Delegate(),
) {
    data class Delegate(
        val onDateRangeClicked: (DateFilter) -> Unit = {},
        val onClose: () -> Unit = {}
    )

}
