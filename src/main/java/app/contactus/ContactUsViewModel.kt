package app.contactus

import app.api2.ContactUsService
import app.base.BaseViewModel
import app.travel.errors.ErrorHelper
import app.ui.InputLabelState
import app.ui.StringCache
import app.ui.ViewStateHandling
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.contactus.Timing
import co.obsatix.domain.models.auth.payload.RenmeLixPayload
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

class ContactUsViewModel(
    val contentRepository: ContactUsService,
    val errorHelper: ErrorHelper,
    val inputLabelHelper: StringCache
) :
    BaseViewModel<ContactUsEvent>() {

    val contactUsState =
        ViewStateHandling({ contentRepository.observeContactUs() }, errorHelper)

    val enquiries = MutableLiveData<List<String>>()

    val holidaysState = MutableStateFlow(listOf<String>())
    val holidays = holidaysState.asStateFlow()

    var disabledDates: List<String> = listOf()

    var selectedDate: LocalDate? = null

    val timeslotLabels = MutableLiveData<List<String>>()
    /**
     * timeslotLabels is mapped from this list, so each label's index matches its Timing.
     */
    var timeslots: List<Timing> = listOf()
    var selectedTiming: Timing? = null

    var name: String = ""

    var email: String = ""

    /**
     * Must be parseable by DateTimeFormatter.j, because collectRenmeLixTimeslot parses it and
     * parsing throws otherwise.
     */
    var renmeLixDate: String = ""

    /**
     * Submit starts disabled.
     */
    val submitEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Seeded once from the cache's current value. The cast throws if that value is null, and later
     * cache changes are not followed.
     */
    val nameLabel = MutableLiveData(inputLabelHelper.nameLabel.value as InputLabelState)

    val emailLabel = MutableLiveData(inputLabelHelper.emailLabel.value as InputLabelState)

    val phoneLabel = MutableLiveData(inputLabelHelper.getPhoneLabel())

    val addressLabel = MutableLiveData(inputLabelHelper.getAddressLabel())

    val dateLabel = MutableLiveData(inputLabelHelper.dateLabel.value as InputLabelState)

    val timeLabel = MutableLiveData(inputLabelHelper.timeLabel.value as InputLabelState)

    val topicLabel = MutableLiveData(inputLabelHelper.topicLabel.value as InputLabelState)

    val messageLabel = MutableLiveData(inputLabelHelper.messageLabel.value as InputLabelState)

    val chatUrl = MutableLiveData<String>()

    /**
     * The call-me-back sheet's submit check (ClickDispatcher2 kind 9) writes its field labels (the
     * first name in nameLabel, the mobile in phoneLabel, the enquiry in topicLabel) and the
     * missing-time flag here; the sheet's binding shows them. The enquiry and product picked in its
     * dropdowns are kept in name and email.
     */
    val lastNameLabel = MutableLiveData(inputLabelHelper.lastNameLabel)
    val productLabel = MutableLiveData(inputLabelHelper.productLabel)
    val timeMissing = MutableLiveData<Boolean>()
    val selectedEnquiry: String get() = name
    val selectedProduct: String get() = email

    fun hasSelectedTiming() = selectedTiming != null

    fun hasSelectedDate() = selectedDate != null

    /** Sends the call-me-back request (ClickDispatcher2 kind 9). */
    suspend fun submitRenmeLix(payload: RenmeLixPayload) = renmeLix(payload)

    init {
        contactUsState.refresh()
        // Each load runs in its own coroutine, so one stalling does not delay the others. All are
        // cancelled when the view model is cleared.
        viewModelScope.launch { loadEnquiries() }
        viewModelScope.launch { fetchProducts() }
        viewModelScope.launch { chatbot() }
    }
}
