/*
 * Holds the start screen's state: the saved biometric token, master data from two sources and the
 * crypto helper used to decrypt the token. Its constructor reads the token and starts the two
 * master-data jobs, which write back into its public fields.
 */
package app.auth.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.AuthService
import app.api2.ContactUsService
import app.api2.FirebaseService
import app.base.BaseViewModel
import app.crypto.CryptographyManagerImpl
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import co.obsatix.domain.models.firebase.FirebaseMasterData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StartViewModel(
    val authRepository: AuthService,
    val errorHelper: ErrorHelper,
    val firebaseRepository: FirebaseService,
    val preferenceStorage: SessionStorage,
    val contentRepository: ContactUsService
) : BaseViewModel<AuthState>() {

    var savedToken: String

    val errorMessage = MutableLiveData<String?>()
    val hasSavedToken = MutableLiveData(false)

    val _masterDataState = MutableStateFlow(FirebaseMasterData.empty())
    val masterDataFlow: StateFlow<FirebaseMasterData> = _masterDataState.asStateFlow()

    init {
        savedToken = ""
        // A missing or blank stored token leaves hasSavedToken false, and a missing one leaves
        // savedToken empty.
        val token = preferenceStorage.getBiometricToken()?.token ?: ""
        hasSavedToken.value = token.isNotBlank()
        savedToken = token
        viewModelScope.launch { LoadMasterDataJob(this@StartViewModel).run() }
        viewModelScope.launch { CheckFirebaseMasterDataJob(this@StartViewModel).run() }
    }

    /**
     * Initialised after the init block, so it is still unassigned while init runs; neither init
     * nor the jobs it launches reads it.
     */
    val cryptographyManager = CryptographyManagerImpl()

}
