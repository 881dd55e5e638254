package app.editprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.q0_2
import app.api2.ContactUsService
import app.api2.FatcaService
import app.api2.PolicyApi
import app.api2.UserService
import app.base.BaseViewModel
import livedata.LiveDataZip
import app.travel.errors.ErrorHelper
import app.ui.StringCache
import app.ui.ViewStateHandlingEither
import androidx.lifecycle.viewModelScope
import app.errors.AppException
import co.obsatix.domain.models.FwdMessage
import co.obsatix.domain.models.auth.result.Profile
import co.obsatix.domain.models.customer.policy.Address
import co.obsatix.domain.models.customer.policy.Policies
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.customer.profile.update.EditProfilePayload
import kotlinx.coroutines.launch
import co.obsatix.domain.models.fatca.CountryIH
import com.belrelin.codigo.feature.home.mypolicy.PolicyTab

class EditProfileViewModel(
    val customerRepository: UserService,
    val contentRepository: ContactUsService,
    val policyRepository: PolicyApi,
    val fatcaRepository: FatcaService,
    val errorHelper: ErrorHelper,
    val inputLabelHelper: StringCache
) : BaseViewModel<ProfileEditEvent>() {

    object ValidityCombiner : Function1<Pair<Pair<Boolean, Boolean>, Boolean>, Boolean> {
        override fun invoke(value: Pair<Pair<Boolean, Boolean>, Boolean>): Boolean {
            // True while any of the three is loading, e.g. ((false, true), false) gives true.
            return value.first.first || value.first.second || value.second
        }
    }

    val inputLabel = MutableLiveData(inputLabelHelper.lazyLabelState.value)
    val inputLabelOutput = MutableLiveData(inputLabelHelper.createLabelState())
    val policyTypeFilter = MutableLiveData(PolicyTab.ACTIVE)
    val preferredContacts = MutableLiveData<Any>()
    val ethnicity = MutableLiveData<Any>()
    val profileViewState = ViewStateHandlingEither<Profile>(coroutineScope = viewModelScope,
        fetcher = { customerRepository.refreshProfile() }, errorHelper = errorHelper)
    val countriesViewState = ViewStateHandlingEither<List<CountryIH>>(
        coroutineScope = viewModelScope,
        fetcher = { fatcaRepository.fetchCountries() },
        errorHelper = errorHelper
    )
    val policiesViewState = ViewStateHandlingEither<Policies>(
        coroutineScope = viewModelScope,
        fetcher = { policyRepository.getPolicies(false) },
        errorHelper = errorHelper
    )
    val addressViewState = ViewStateHandlingEither<Address>(
        coroutineScope = viewModelScope,
        fetcher = null,
        errorHelper = errorHelper,
        onCustomError = ::emitPostalCodeError
    )
    override val loading = MutableLiveData<Boolean>()
    /**
     * Nesting order is ((profile, policies), countries), matching ValidityCombiner.
     */
    val state = q0_2.a(
        LiveDataZip.zip(
            LiveDataZip.zip(profileViewState.loading, policiesViewState.loading),
            countriesViewState.loading
        ),
        ValidityCombiner
    )

    /**
     * Policies are not fetched here; only profile and countries load on creation.
     */
    init {
        profileViewState.fetch()
        countriesViewState.fetch()
    }

    /** The changes of the last submit, sent as a plain update when the upload sheet is dismissed. */
    private var pendingPayload: EditProfilePayload? = null

    /** Whether the last submit's changes go on to the tax residency (FATCA) declaration. */
    private var pendingIsFatca = false

    /**
     * An edit needs the tax residency (FATCA/CRS) declaration when the customer owns policies and
     * the customer's record holds no declaration yet (Customer.fatca empty). Nothing in the code
     * says more: this is the plain reading of the record's fatca/fatcaEffdate fields.
     */
    private fun needsFatca(profile: Profile, policies: List<Policy>): Boolean {
        val customer = profile.customers.firstOrNull { it.customer?.customerId == profile.customerId }?.customer
        return policies.isNotEmpty() && customer?.fatca?.toString().isNullOrBlank()
    }

    /**
     * The submit button: the screen reads every field of its form (SwitchClickListener kind 15),
     * which goes on to onInfoEdited with the edited profile.
     */
    fun boardingFormPatching(profile: Profile?, shouldSaveAddress: Boolean, currentAddress: Address?) {
        sendEvent(ProfileEditEvent.Submitted)
    }

    /**
     * The form's save (SwitchClickListener kind 15): the edited profile is compared with the
     * loaded one. Name, NRIC, nationality, email or address changes need proof documents, so they
     * open the upload sheet (ProfileInfoChanged); a change of the mobile number (with or without
     * the preferred name) is sent as a plain update, and a change of the preferred name alone as
     * a name change (changeName); with nothing changed the screen closes. The owner
     * policies decide whether the changes go on to the FATCA declaration.
     */
    fun onInfoEdited(updatedProfile: Profile, policies: List<Policy>) {
        val current = profileViewState.data.value
        val payload = EditProfilePayload(
            hasNameChanged = updatedProfile.name != current?.name,
            hasNricChanged = updatedProfile.nric.orEmpty() != current?.nric.orEmpty(),
            hasNationalityChanged = updatedProfile.nationality != current?.nationality,
            hasEmailChanged = updatedProfile.email.orEmpty() != current?.email.orEmpty(),
            hasAddressChanged = updatedProfile.address != current?.address
                || updatedProfile.postalCode != current?.postalCode
                || updatedProfile.unitNumber != current?.unitNumber,
            updatedProfile = updatedProfile
        )
        val needsDocuments = payload.hasNameChanged || payload.hasNricChanged
            || payload.hasNationalityChanged || payload.hasEmailChanged || payload.hasAddressChanged
        when {
            needsDocuments -> {
                pendingPayload = payload
                pendingIsFatca = needsFatca(updatedProfile, policies)
                sendEvent(ProfileEditEvent.ProfileInfoChanged(payload, pendingIsFatca))
            }
            // The form's new mobile number: blank is no change.
            updatedProfile.mobileNumber.isNotEmpty() && updatedProfile.mobileNumber != current?.mobileNumber ->
                viewModelScope.launch { SubmitProfileUpdateAction(this@EditProfileViewModel, payload).execute() }
            updatedProfile.preferredName != current?.preferredName ->
                viewModelScope.launch { SubmitPreferredNameAction(this@EditProfileViewModel, updatedProfile).execute() }
            else -> sendEvent(ProfileEditEvent.Closed)
        }
    }

    /**
     * The upload sheet was dismissed: on the FATCA path its payload and files wait in the customer
     * repository, and the screen goes on to the declaration (Dismissed); otherwise the pending
     * changes are sent without documents.
     */
    fun onSubmitClick() {
        val payload = pendingPayload ?: return
        pendingPayload = null
        if (pendingIsFatca) {
            sendEvent(ProfileEditEvent.Dismissed)
            return
        }
        viewModelScope.launch { SubmitProfileUpdateAction(this@EditProfileViewModel, payload).execute() }
    }

    fun searchPostalCode(postalCode: String) {
        // Shorter input is ignored with no request, e.g. "1234" does nothing.
        if (postalCode.length < 6) return
        // The fetcher is replaced on every search, so each fetch uses the latest postal code.
        addressViewState.fetcher =
            ValidatePostalCodeAction(this, postalCode)::execute
        addressViewState.fetch()
    }

    /**
     * Errors from the address lookup arrive here through onCustomError.
     */
    private fun emitPostalCodeError(exception: AppException) {
        val apiError = exception as? AppException.ApiError

        apiError?.apply {
            // error code 4013 is reported as an invalid postal code
            if (errorCode == 4013) {
                // Uses the server's title and message unmapped, unlike other errors.
                sendEvent(ProfileEditEvent.InvalidPostalCode(
                    FwdMessage(title, message)
                ))
            } else {
                errorHelper.toFwdError(this).run {
                    sendEvent(ProfileEditEvent.ErrorMessage2(title, message))
                }
            }
        } ?: run {
            // Exceptions that are not ApiError are mapped the same way as other API errors.
            errorHelper.toFwdError(exception).run {
                sendEvent(ProfileEditEvent.ErrorMessage2(title, message))
            }
        }
    }
}
