/*
 * Holds the state and callbacks for a multi-step e-card creation form. ECardCreationState pairs a
 * Data, which wraps a StateFlow of UiState, with a Delegate of callbacks. Every part has a
 * default, so a state can be built with no arguments: an empty form and callbacks that do nothing.
 * The companion maps the screen's own callback names onto Delegate's fields. UiState carries each
 * form value, a nullable error per field, three optional images and one enable flag for each
 * step's button.
 */
package app.ecard.creation

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import co.obsatix.domain.models.claim.structure.AddedFile
import com.belrelin.codigo.feature.bravoza.account.FileType
import com.belrelin.codigo.models.ecard.Gender
import pages.PageRoutes

/**
 * As a data class, equality compares data and delegates; lambdas compare by identity, so two
 * states built with fresh lambdas are not equal.
 */
data class ECardCreationState(
    val data: Data = Data.DEFAULT,
    val delegates: Delegate = Delegate()
) {

    /** The holder of the form's state flow. */
    val uiState: Data get() = data

    /**
     * Delegates passes each lambda straight to the Delegate field of matching role, for example
     * cancel to onBackPress and showCalendar to onClickDate.
     */
    companion object {
        /** The state as the creation screen builds it, with its own name for the callbacks. */
        operator fun invoke(data: Data, delegate: Delegate): ECardCreationState =
            ECardCreationState(data = data, delegates = delegate)

        /** The callbacks under the creation screen's names. */
        fun Delegates(
            chooseNationality: () -> Unit,
            chooseCountry: () -> Unit,
            onEvent: (UiEvent) -> Unit,
            cancel: () -> Unit,
            choosePhoto: (FileType) -> Unit,
            removePhoto: (FileType) -> Unit,
            openTnC: () -> Unit,
            showCalendar: () -> Unit,
        ): Delegate = Delegate(
            onChooseNationality = chooseNationality,
            onChooseCountry = chooseCountry,
            onInputEvent = onEvent,
            onBackPress = cancel,
            onSelectImage = choosePhoto,
            onRemoveImage = removePhoto,
            onClickTermsConditions = openTnC,
            onClickDate = showCalendar,
        )
    }

    /**
     * Only a read-only StateFlow is exposed, so changes to the form go through whoever holds the
     * mutable flow.
     */
    data class Data(
        val uiState: StateFlow<UiState>,
    ) {
        /** The form's state as a flow. */
        val flow: StateFlow<UiState> get() = uiState

        companion object {
            /**
             * Created once with the companion, so every Data.DEFAULT, and every ECardCreationState
             * built without data, shares this single flow.
             */
            val DEFAULT = Data(
                uiState = MutableStateFlow(UiState.EMPTY),
            )
        }
    }

    /**
     * Each callback defaults to an empty lambda, so an action left unset does nothing when it is
     * triggered.
     */
    data class Delegate(
        val onChooseNationality: () -> Unit = {},
        val onChooseCountry: () -> Unit = {},
        val onInputEvent: (UiEvent) -> Unit = {},
        val onBackPress: () -> Unit = {},
        val onSelectImage: (FileType) -> Unit = {},
        val onRemoveImage: (FileType) -> Unit = {},
        val onClickTermsConditions: () -> Unit = {},
        val onClickDate: () -> Unit = {},
    )

    /**
     * Text fields start as "", images and errors as null, gender as UNDEFINED, and all three
     * button flags as false.
     */
    data class UiState(
        val currentPage: String = PageRoutes.ECard.Start.route,
        val isLoading: Boolean = false,
        val fullName: String = "",
        val gender: Gender = Gender.UNDEFINED,
        val dateOfBirth: String = "",
        val nricOrFin: String = "",
        val nationality: String = "",
        val address: String = "",
        val country: String = "",
        val idFrontImage: AddedFile? = null,
        val idBackImage: AddedFile? = null,
        val addressImage: AddedFile? = null,
        val fullNameError: String? = null,
        val genderError: String? = null,
        val dateOfBirthError: String? = null,
        val nricOrFinError: String? = null,
        val nationalityError: String? = null,
        val addressError: String? = null,
        val countryError: String? = null,
        val idFrontImageError: String? = null,
        val idBackImageError: String? = null,
        val addressImageError: String? = null,
        val enablePersonalDetailButton: Boolean = false,
        val enableIDVerifyButton: Boolean = false,
        val enableCompleteButton: Boolean = false,
    ) {
        /** The name of the chosen proof-of-address image, or "". */
        val addressFileName: String get() = addressImage?.name.orEmpty()

        companion object {
            // Empty and Initial both return this same instance.
            val EMPTY = UiState()
            val Empty: UiState get() = EMPTY
            val Initial: UiState get() = EMPTY
        }
    }

}
