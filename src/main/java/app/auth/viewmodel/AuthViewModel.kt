/*
 * Exposes primary and secondary input labels as LiveData, each seeded once at construction from
 * the injected StringCache; _primaryLabels is a separate, initially empty holder.
 */
package app.auth.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api2.AuthService
import app.auth.mapper.OtpTokenMapper
import app.travel.errors.ErrorHelper
import app.ui.InputLabelState
import app.ui.StringCache
import base.BaseViewModel
import javax.inject.Inject

class AuthViewModel @Inject constructor(
        private val authRepository: AuthService,
        private val errorHelper: ErrorHelper,
        tokenMapper: OtpTokenMapper,
        val inputLabelHelper: StringCache
) : BaseViewModel<Any>() {

    private val _primaryLabels = MutableLiveData<InputLabelState>()

    val primaryLabels = MutableLiveData(inputLabelHelper.getPrimaryLabel())
    val secondaryLabels = MutableLiveData(inputLabelHelper.getSecondaryLabel())
}
