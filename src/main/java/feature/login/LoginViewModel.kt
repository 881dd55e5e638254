/*
 * Holds label states for the email and password inputs, each seeded from inputLabelHelper while
 * the view model is constructed. The init block works with local values: flows for the two input
 * strings, and a login-button flag derived from the stored biometric token. Parcelable support is
 * declared through the CREATOR companion, which builds instances through the parcel constructor.
 */
package feature.login

import analytics.AnalyticsEvent
import analytics.AnalyticsHelper
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import app.api2.AuthService
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combineTransform
import app.travel.errors.ErrorHelper
import app.auth.mapper.OtpTokenMapper
import app.session.SessionStorage
import app.ui.InputLabelState
import app.ui.StringCache

class LoginViewModel(
    val authRepository: AuthService,
    tokenMapper: OtpTokenMapper,
    val errorHelper: ErrorHelper,
    val preferenceStorage: SessionStorage,
    val inputLabelHelper: StringCache
) : BaseViewModel<Any>(), Parcelable {

    /**
     * Set at construction from the strings inputLabelHelper already holds.
     */
    val emailLabelState: MutableLiveData<InputLabelState> = MutableLiveData(inputLabelHelper.lazyItem01.value)
    val passwordLabelState: MutableLiveData<InputLabelState> = MutableLiveData(inputLabelHelper.getLazyItem13())

    init {
        val loginSuccess = MutableLiveData<Any>()
        val isLoginButtonEnable = MutableLiveData<Boolean>()

        // Touches the analytics helper and builds an event that is not used further
        AnalyticsHelper
        AnalyticsEvent()

        var emailData: MutableStateFlow<String> = MutableStateFlow("")
        val passwordData: MutableStateFlow<String> = MutableStateFlow("")

        combineTransform(emailData, passwordData) { email, password ->
            emit(email.length > 0 && password.length > 0)
        }

        // True only when a biometric token is stored and its token text contains a non-whitespace
        // character. A null token or null text falls back to an empty string through orEmpty, and
        // so gives false.
        isLoginButtonEnable.setValue(
          preferenceStorage.getBiometricToken()?.token.orEmpty().isBlank().not()
        )
    }

    constructor(parcel: Parcel) : this(TODO("authRepository"), TODO("tokenMapper"),
        TODO("errorHelper"), TODO("preferenceStorage"), TODO("inputLabelHelper")) {
    }

    companion object CREATOR : Parcelable.Creator<LoginViewModel> {
        override fun createFromParcel(parcel: Parcel): LoginViewModel {
            return LoginViewModel(parcel)
        }

        override fun newArray(size: Int): Array<LoginViewModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }
}
