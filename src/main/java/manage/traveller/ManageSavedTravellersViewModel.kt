package manage.traveller

import androidx.lifecycle.viewModelScope
import app.api2.UserService
import app.travel.errors.ErrorHelper
import app.validation.NameValidator
import app.validation.NricValidator
import formatting.NricFormatter
import base.BaseViewModel
import co.obsatix.domain.models.customer.traveller.SaveTravellerPayload
import co.obsatix.domain.models.product.travel.Traveller
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger

internal class ManageSavedTravellersViewModel(
    private val customerRepository: UserService,
    private val errorHelper: ErrorHelper
) : BaseViewModel<ManageTravellerEvent>() {

    private fun setLoading(isLoading: Boolean) {
        uiState.update {
            it.copy(
                isLoading = isLoading
            )
        }
    }

    fun setDeleteDialogVisible(isVisible: Boolean) {
        uiState.update {
            it.copy(
                showBottomSheet = isVisible
            )
        }
    }

    val uiState = MutableStateFlow(ManageTravellerState.UiState.INITIAL)
    val state = uiState.asStateFlow()

    /** The loaded travellers' NRICs as the server sent them, by id; the list holds them masked. */
    private var savedNrics = emptyMap<String, String>()

    /**
     * The editor sheet's name field. An empty name gets no error, so a cleared field isn't flagged.
     */
    fun onChangeFullNameNewTravellers(value: String) {
        uiState.update {
            it.copy(
                newTraveller = it.newTraveller.copy(
                    fullName = value,
                    fullNameError = if (value.isEmpty() || NameValidator.isValidUsername(value))
                        null else "Please enter a valid name"
                )
            )
        }
    }

    /**
     * The editor sheet's NRIC/FIN field. An NRIC already saved shows the duplicate message, which
     * wins over a format error.
     */
    fun onChangeNricNewTravellers(value: String) {
        uiState.update {
            val nricError = if (value.isEmpty()) null
            else (if (NricValidator.isValidNric(value)) null else "Invalid NRIC/FIN")
            val duplicateError = if (value.isNotEmpty() &&
                it.travellers.any { traveller -> (savedNrics[traveller.id] ?: traveller.nric).equals(value, ignoreCase = true) }
            ) "This traveller is already added" else null
            it.copy(
                newTraveller = it.newTraveller.copy(nric = value, nricError = duplicateError ?: nricError)
            )
        }
    }

    /**
     * Returns the launched Job. On success each traveller keeps the server's id (the delete call
     * sends it) and its NRIC is masked. On failure the error is only
     * logged and loading cleared; no ErrorEvent is sent.
     */
    fun loadSavedTravellers() = viewModelScope.launch {
        setLoading(true)
        customerRepository.fetchTravellers()
            .fold(
                { e ->
                    AppLogger.error(e.message)
                    setLoading(false)
                },
                { travellers ->
                    savedNrics = travellers.associate { traveller -> traveller.id to traveller.nric }
                    val savedTravellers = travellers.mapIndexed { index, traveller ->
                        traveller.copy(
                            nric = NricFormatter.format(traveller.nric),
                        )
                    }
                    uiState.update {
                        it.copy(
                            isLoading = false,
                            travellers = savedTravellers
                        )
                    }
                }
            )
    }

    fun handleAddNewTraveller() = viewModelScope.launch {
        setLoading(true)

        // Read once from the current state; the payload uses whatever the form held at this point.
        val fullName = state.value.newTraveller.fullName
        val nric = state.value.newTraveller.nric

        customerRepository.saveTraveller(
            SaveTravellerPayload(
                travellerNRIC = nric,
                travellerName = fullName
            )
        ).fold(
            fnL = { e ->
                AppLogger.error(e.message)

                setLoading(false)
                sendEvent(ManageTravellerEvent.Error(errorHelper.toFwdError(e)))
            },
            fnR = { travellers ->
                val savedTravellers = travellers.mapIndexed { index, traveller ->
                    traveller.copy()
                }

                uiState.update {
                    // The form is reset only on success; after a failure the entered name and NRIC
                    // stay in place.
                    it.copy(
                        newTraveller = Traveller(),
                        travellers = savedTravellers
                    )
                }

                setLoading(false)
            }
        )
    }

    /**
     * foldSuspend is used because the success branch suspends on delay.
     */
    fun deleteTravellers(traveller: Traveller) = viewModelScope.launch {
        // traveller.id is the server's id of the saved traveller, kept when travellers were loaded
        // or saved.
        val resp = listOf(traveller.id)

        setLoading(true)

        customerRepository.fetchTravellersByIds(resp)
            .foldSuspend(
                { e ->
                    setLoading(false)
                    sendEvent(ManageTravellerEvent.Error(errorHelper.toFwdError(e)))
                },
                { savedTravellers ->
                    uiState.update {
                        // A successful delete also leaves editing mode and shows the returned
                        // list.
                        it.copy(
                            isLoading = false,
                            isEditing = false,
                            travellers = savedTravellers.mapIndexed { index, traveller ->
                                traveller.copy()
                            },
                            toastMessage = "Traveller(s) removed"
                        )
                    }

                    // Hide the toast message again after two seconds
                    delay(2000)
                    uiState.update {
                        it.copy(
                            toastMessage = ""
                        )
                    }
                }
            )
    }
}
