/*
 * Activation form UI state; the defaults mean an empty, error-free form with Next disabled.
 */
package account.activation

data class ActivateAccountState(
    val loading: Boolean = false,
    val nricValue: String = "",
    val mobileNo: String = "",
    val error: String? = null,
    val nextBtnEnabled: Boolean = false,
)
