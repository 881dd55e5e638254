/*
 * View model for a search input screen. error and maxLength start with no value, while
 * primaryLabel and secondaryLabel start from inputLabelHelper's two label states, read once at
 * construction. repository and errorHelper are exposed as public properties for callers.
 */
package app.searchdoctor.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api2.AuthService
import app.auth.mapper.OtpTokenMapper
import app.travel.errors.ErrorHelper
import app.ui.InputLabelState
import app.ui.StringCache
import base.BaseViewModel

class SearchInputViewModel(val repository: AuthService,
                           val errorHelper: ErrorHelper,
                           tokenMapper: OtpTokenMapper,
                           @JvmField val inputLabelHelper: StringCache ) : BaseViewModel<Any>() {

    val error = MutableLiveData<Any>()
    val maxLength = MutableLiveData<Any>()
    @JvmField val primaryLabel = MutableLiveData<InputLabelState>(inputLabelHelper.primaryLabelState)
    @JvmField val secondaryLabel = MutableLiveData<InputLabelState>(inputLabelHelper.secondaryLabelState)

}
