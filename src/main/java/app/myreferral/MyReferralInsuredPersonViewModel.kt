package app.myreferral

import androidx.lifecycle.viewModelScope
import app.api2.ContactUsService
import app.base.BaseViewModel
import app.session.SessionStorage
import kotlinx.coroutines.launch

class MyReferralInsuredPersonViewModel(
    preferenceStorage: SessionStorage,
    private val contentRepository: ContactUsService,
) : BaseViewModel<ReferralEvent>() {

    /**
     * Read once on first access; becomes an empty string when there is no token, profile or name,
     * so formatting never receives null.
     */
    val profileName by lazy { preferenceStorage.mainToken?.profile?.name ?: "" }

    // Failures are ignored; a loaded url is handed to the screen as an event.
    fun getReferralUrl() {
        viewModelScope.launch {
            contentRepository.getContactPhone().fold({}) {
                sendEvent(ReferralEvent.GetReferralUrl(it))
            }
        }
    }
}
