/*
 * Holds two label states for an auth input screen, each seeded from the StringCache when the view
 * model is built.
 */
package app.auth

import androidx.lifecycle.MutableLiveData
import app.api2.AuthService
import app.travel.errors.ErrorHelper
import app.ui.InputLabelState
import app.ui.StringCache
import b9.BaseViewModel

class AuthInputViewModel (
    private val authRepository: AuthService,
    private val errorHelper: ErrorHelper,
    val inputLabelHelper: StringCache
) : BaseViewModel<Any?>() {

    val leadingLabel: MutableLiveData<InputLabelState>
    val trailingLabel: MutableLiveData<InputLabelState>

    init {
        MutableLiveData<Any?>()
        // The cache is read only here, at construction, to give each label its starting value.
        leadingLabel = MutableLiveData(inputLabelHelper.leadingLabelState)
        trailingLabel = MutableLiveData(inputLabelHelper.trailingLabelState)

    }

}
