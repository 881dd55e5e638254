/*
 * An immutable snapshot of the form: loading flag, entered values, error text and whether the
 * button is enabled.
 */
package app.forgotpassword

data class ForgotPassState(
    val isLoading: Boolean = false,
    val phoneNo: String = "",
    val nricValue: String = "",
    val error: String? = null,
    val isError: Boolean = false,
    val nextBtnEnabled: Boolean = false
)
