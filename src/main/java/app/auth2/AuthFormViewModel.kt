/*
 * Holds two input-label states for an auth form as LiveData, each starting from the StringCache's
 * primary or secondary label state.
 */
package app.auth2

import androidx.lifecycle.MutableLiveData
import app.api2.AuthService
import app.base.BaseViewModel
import app.travel.errors.ErrorHelper
import app.ui.InputLabelState
import app.ui.StringCache

class AuthFormViewModel(
    private val authRepository: AuthService,
    private val errorHelper: ErrorHelper,
    val inputLabelHelper: StringCache
) : BaseViewModel<Any>() {

    init {
        MutableLiveData<Any>()
    }

    /**
     * The initial value is read once, at construction; later changes in the StringCache do not
     * reach this LiveData.
     */
    val firstLabel: MutableLiveData<InputLabelState> = MutableLiveData(inputLabelHelper.primaryLabelState)

    val secondLabel: MutableLiveData<InputLabelState> = MutableLiveData(inputLabelHelper.secondaryLabelState)

}
