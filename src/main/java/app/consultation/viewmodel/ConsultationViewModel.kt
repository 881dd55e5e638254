package app.consultation.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api2.AuthService
import app.auth.mapper.OtpTokenMapper
import app.session2.DeviceIdProvider
import app.travel.errors.ErrorHelper
import app.ui.InputLabelState
import app.ui.StringCache
import base.BaseViewModel
import co.obsatix.domain.models.auth.payload.SignUpPayload

class ConsultationViewModel(
    val authRepository: AuthService,
    val errorHelper: ErrorHelper,
    private val tokenMapper: OtpTokenMapper,
    val inputLabelHelper: StringCache,
    private val getDeviceId: DeviceIdProvider,
) : BaseViewModel<SignupResult>() {



    /**
     * Title, subtitle, description, button and footer labels take their first state from
     * inputLabelHelper when this view model is built.
     */
    val titleLabel = MutableLiveData<InputLabelState>(inputLabelHelper.titleLabel)

    val subtitleLabel = MutableLiveData<InputLabelState>(inputLabelHelper.subtitleLabel)

    val descriptionLabel = MutableLiveData<InputLabelState>(inputLabelHelper.descriptionLabel)

    val buttonLabel = MutableLiveData<InputLabelState>(inputLabelHelper.buttonLabel)


    val footerLabel = MutableLiveData<InputLabelState>(inputLabelHelper.footerLabel)

    val isError =MutableLiveData<Boolean>()

    /** The label states under the NRIC, phone, email, password and confirm-password inputs: the labels the form binds under each. */
    val nricLabel get() = titleLabel
    val phoneLabel get() = subtitleLabel
    val emailLabel get() = descriptionLabel
    val passwordLabel get() = buttonLabel
    val confirmPasswordLabel get() = footerLabel

    /** The unticked-terms error: the same flag as isError. */
    val policyError: MutableLiveData<Boolean> get() = isError

    /** The checked form (ClickDispatcher3 kind 25) is sent. */
    suspend fun submitSignUp(payload: SignUpPayload) = signupSubmit(payload)

}
