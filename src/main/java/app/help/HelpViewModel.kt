/*
 * Holds the help screen's UI state in a state flow and fills in the device and permission summary
 * used by the version-info dialog. Construction launches three independent coroutines for the
 * login, API status and remote master data checks. It then builds the info HTML synchronously, so
 * the string is fixed once during init.
 */
package app.help

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.ContactUsService
import app.api2.FirebaseService
import app.base.BaseViewModel
import app.help.HelpState.UiState
import app.session.SessionStorage
import com.belrelin.codigo.feature.more.list.AppInfoAndPermissionHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class HelpViewModel(
    internal val preferenceStorage: SessionStorage,
    private val appInfoHelper: AppInfoAndPermissionHelper,
    internal val firebaseRepository: FirebaseService,
    internal val contentRepository: ContactUsService
) : BaseViewModel<HelpEvent>() {
    /**
     * Writable within the module; the fragment reads only the read-only uiState view of it.
     */
    internal val _uiStateFlow: MutableStateFlow<UiState> = MutableStateFlow(value = UiState.initial)

    val uiState: StateFlow<UiState> = _uiStateFlow.asStateFlow()

    private var statusText = ""

    private var job: Job? = null

    init {
        // Each check gets its own launch, so one check suspending does not delay the start of the
        // others.
        viewModelScope.launch {
            checkLoggedIn()
        }

        viewModelScope.launch {
            checkAPIStatus()
        }

        viewModelScope.launch {
            checkFirebaseMasterData()
        }

        _uiStateFlow.update {
            // Read from the flow's value at this moment, so the text shows the API status held
            // when init runs; later status changes do not rebuild it.
            val apiStatus = _uiStateFlow.value.apiStatus
            it.copy(
                appInfo = buildString {
                    append(
                        """
                        <b>Phone Model</b> : ${appInfoHelper.devicePhoneName}<br>
                        <b>OS Version</b> : ${appInfoHelper.deviceOs} <br>
                        <b>App Version</b> : 2.4.4
                        (96)<br>
                        <b>Api Status</b> : $apiStatus<br>
                        <b>Change Log</b> :<br>
                            <pre> &#8226; Includes bug fixes form previous 2.4.3</pre><br>
                            <pre> &#8226; Includes MS Clarity</pre><br>
                            <pre> &#8226; Fixed: Clarity not shown issue</pre><br>
                            </pre><br>
                    """.trimIndent()
                    )
                    append(" <b>Permissions</b><br>")
                    // A null permission list leaves only the heading; each entry adds one line
                    // with its name and its allowed status in bold.
                    appInfoHelper.listOfPermissions?.forEach { aaih ->
                        append("<pre>&#8226 ${aaih.permissionName} (<b>${aaih.allowedStatus}</b>)</pre><br>")
                    }
                }
            )
        }
    }
}
