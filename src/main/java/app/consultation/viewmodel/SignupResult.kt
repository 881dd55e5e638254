/*
 * Lists every outcome of a signup attempt as a closed set of cases, so a when over them can be
 * exhaustive: a success carrying an OtpToken, an empty case, a named input field, and
 * title-plus-message cases.
 */
package app.consultation.viewmodel

import com.belrelin.codigo.models.auth.OtpToken

sealed class SignupResult{
    data class Success(val otpToken: OtpToken) : SignupResult()
    object Empty : SignupResult()
    data class Error(val title: String, val msg: String) : SignupResult()
    data class ErrorInputField(val filedName: String) : SignupResult()
    data class ExistingAccount(val title: String, val msg: String) : SignupResult()
    data class ExistingActivatedAccount(val title: String, val msg: String) : SignupResult()
    data class ExistingNotActivatedAccount(val title: String, val msg: String) : SignupResult()
    data class NoPolicy(val title: String, val msg: String) : SignupResult()
}
