/*
 * Holds the entered form values, optional error messages and the next-button enabled flag.
 */
package app.injection.factory

data class LoginNriState(
    val mobileNo: String = "",
    val nricValue: String = "",
    val passwordValue: String = "",
    val nricError: String? = null,
    val passwordError: String? = null,
    val isNextBtnEnable: Boolean = false
)
