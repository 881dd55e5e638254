/*
 * Holds the state of a multi-step card creation form and turns user events into new copies of that
 * state. Each event goes through onEvent, which first clears the six personal-detail error
 * messages and then applies the event in a when branch. Unless a filter returns early, it ends by
 * recomputing the enable flag of the button for the event's group: form, ID image or address
 * image. Text inputs are filtered before they are stored, while full validation runs only on the
 * continue, dismiss and submit actions.
 */
package app.ecard.creation

import app.base.BaseViewModel
import app.claim.review.ImageAction as AddressImageAction
import app.ecard.errors.FormErrors
import app.bravoza.idcapture.ImageAction
import com.belrelin.codigo.feature.bravoza.account.FileType as IdSide
import app.files.FileUtils
import app.flow.toStateFlow
import app.kotlin.text.StringUtils
import app.validation.AgeValidator
import app.validation.NameValidator
import app.validation.NricValidator
import co.obsatix.domain.models.claim.structure.AddedFile
import co.obsatix.domain.models.claim.structure.FileType
import com.belrelin.codigo.models.ecard.Gender
import ecard.form.FormEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ClaimFormViewModel : BaseViewModel<CreationEvent>() {

	/**
	 * Each change below replaces the whole UiState with a copy through update.
	 */
	private val _uiState = MutableStateFlow(ECardCreationState.UiState())
	val uiState: StateFlow<ECardCreationState.UiState> = _uiState.toStateFlow()
	/** The form state itself, for the screen that fills it from its arguments. */
	val stateFlow: MutableStateFlow<ECardCreationState.UiState> get() = _uiState

	fun onEvent(event: UiEvent) {
		// This runs for every event, so any keystroke or image action hides the messages set by
		// the last ContinueClicked. The image error fields are not touched here.
		_uiState.update {
			it.copy(
				fullNameError = null,
				genderError = null,
				dateOfBirthError = null,
				nricOrFinError = null,
				addressError = null,
				countryError = null
			)
		}
		when (event) {
			is FormEvent.FullNameChanged -> {
				val isValid = NameValidator.isValidName(event.value)
				// A rejected name returns from onEvent at once: the old name stays and the enable
				// flag at the end is not recomputed.
				if (!isValid) return
				_uiState.update { it.copy(fullName = event.value) }
			}

			is FormEvent.AddressChanged -> {
				// only ASCII characters are accepted
				event.value.forEach {
					// One character at or above U+0080 rejects the whole value and keeps the
					// previous address. For example, pasting 'Café' leaves whatever was typed
					// before.
					if (it >= '\u0080') return
				}
				_uiState.update { it.copy(address = event.value) }
			}

			is FormEvent.CountryChanged -> {
				_uiState.update { it.copy(country = event.value) }
			}

			is FormEvent.DateOfBirthChanged -> {
				_uiState.update { it.copy(dateOfBirth = event.value) }
			}

			is FormEvent.GenderChanged -> {
				_uiState.update { it.copy(gender = event.value) }
			}

			is FormEvent.NricChanged -> {
				event.value.forEach {
					// Any space, dash or other symbol rejects the whole input, so 'S1234567A' is
					// stored but 'S123 4567A' is not.
					if (!it.isLetterOrDigit()) return
				}
				_uiState.update { it.copy(nricOrFin = event.value) }
			}

			is FormEvent.NationalityChanged -> {
				_uiState.update { it.copy(nationality = event.value) }
			}

			FormEvent.ContinueClicked -> {
				// Each of the six checks yields a message or null, so one pass can set all field
				// errors together rather than stopping at the first failure.
				val value = uiState.value
				val fullNameError =
					if (StringUtils.isNullOrEmpty(value.fullName)) "Full name can't be empty" else null
				val genderError =
					if (value.gender == Gender.UNDEFINED) "Please choose gender" else null
				val dateOfBirthError =
					if (AgeValidator.isValidDate(value.dateOfBirth)) null else "Invalid date format"
				val nricOrFinError =
					if (NricValidator.isValidNric(value.nricOrFin)) null else "Invalid NRIC/FIN"
				val addressError =
					if (StringUtils.isNullOrEmpty(value.address)) "Address can't be empty" else null
				val countryError =
					if (StringUtils.isNullOrEmpty(value.country)) "Country can't be empty" else null
				val errors = listOf(
					fullNameError,
					genderError,
					dateOfBirthError,
					nricOrFinError,
					addressError,
					countryError
				)
				// If at least one check failed, each field gets its own message, and fields that
				// passed get null.
				if (errors.any { error -> error != null }) {
					_uiState.update {
						it.copy(
							fullNameError = fullNameError,
							genderError = genderError,
							dateOfBirthError = dateOfBirthError,
							nricOrFinError = nricOrFinError,
							addressError = addressError,
							countryError = countryError,
						)
					}
				} else {
					showError(FormErrors.FormIncomplete.message)
				}

			}
			// ====== id images ======
			is ImageAction.SelectFrontId -> {
				// The picked file's own name is used both as name and as updatedFileName.
				val image = AddedFile(
					fileType = event.type,
					file = event.image,
					name = event.image.name,
					updatedFileName = event.image.name
				)
				_uiState.update {
					it.copy(idFrontImage = image, idFrontImageError = null)
				}
			}

			is ImageAction.SelectBackId -> {
				val image = AddedFile(
					fileType = event.type,
					file = event.image,
					name = event.image.name,
					updatedFileName = event.image.name
				)
				_uiState.update {
					it.copy(idBackImage = image, idBackImageError = null)
				}
			}

			is ImageAction.RemoveImage -> {
				// Only the front and back sides are handled; any other side leaves the state
				// unchanged.
				when (event.type) {
					IdSide.IDFront -> _uiState.update { it.copy(idFrontImage = null, idFrontImageError = null) }
					IdSide.IDBack -> _uiState.update { it.copy(idBackImage = null, idBackImageError = null) }
					else -> {}
				}
			}

			is ImageAction.Dismiss -> {
				val value = uiState.value
				val backError = validateImage(value.idBackImage)
				val frontError = validateImage(value.idFrontImage)
				// Both images are validated but only one error is shown, front first. With both
				// images missing, only idFrontImageError is set, and the back error appears on a
				// later Dismiss once the front passes.
				if (frontError != null) {
					_uiState.update { it.copy(idFrontImageError = frontError) }
				} else if (backError != null) {
					_uiState.update { it.copy(idBackImageError = backError) }
				} else showError(FormErrors.IdImagesMissing.message)

			}
			// ====== address image ======
			is AddressImageAction.SelectImage -> {
				val image = AddedFile(
					fileType = event.type,
					file = event.image,
					name = event.image.name,
					updatedFileName = event.image.name
				)
				_uiState.update {
					it.copy(addressImage = image, addressImageError = null)
				}
			}

			// Clears the address image together with its error, unlike the ID Dismiss, which
			// validates.
			AddressImageAction.Dismiss -> {
				_uiState.update { it.copy(addressImage = null, addressImageError = null) }
			}

			AddressImageAction.Submit -> {
				val value = uiState.value
				val addressImageError = validateImage(value.addressImage)
				// ProceedEvent is emitted only when the address image exists, has type IMAGE and
				// is at most 5 MB.
				if (addressImageError != null) {
					_uiState.update { it.copy(addressImageError = addressImageError) }
				} else {
					emit(CreationEvent.ProceedEvent)
				}
			}
		}
		// This reads uiState after the branch above has updated it, so the flag reflects the new
		// value. The button is enabled only when all five text fields are non-empty and a gender
		// is chosen. Only emptiness is checked here, not format.
		if (event is FormEvent) {
			val value = uiState.value
			_uiState.update {
				it.copy(
					enablePersonalDetailButton = listOf(
						StringUtils.isNullOrEmpty(value.fullName),
						value.gender == Gender.UNDEFINED,
						StringUtils.isNullOrEmpty(value.dateOfBirth),
						StringUtils.isNullOrEmpty(value.nricOrFin),
						StringUtils.isNullOrEmpty(value.address),
						StringUtils.isNullOrEmpty(value.country)
					).any { error -> error }.not()
				)
			}
		}
		// Enabled only when both the front and the back image are set, whether or not they pass
		// validateImage.
		if (event is ImageAction) {
			val value = uiState.value
			_uiState.update {
				it.copy(
					enableIDVerifyButton = listOf(
						value.idFrontImage == null,
						value.idBackImage == null
					).any { error -> error }.not()
				)
			}
		}
		// With a single element, all and any agree: the button is enabled exactly when an address
		// image is set.
		if (event is AddressImageAction) {
			val value = uiState.value
			_uiState.update {
				it.copy(
					enableCompleteButton = listOf(
						value.addressImage == null
					).all { error -> error }.not()
				)
			}
		}
	}

	/**
	 * Checks run in order and the first failing one wins: a missing file, then a type other than
	 * IMAGE, then size. A size of exactly 5 passes because the test is strictly greater, while 6
	 * gives the size message.
	 */
	private fun validateImage(file: AddedFile?): String? {
		return if (file == null) {
			"Please upload an image"
		} else if (file.fileType != FileType.IMAGE) {
			"It should be an image only"
		} else if (FileUtils.sizeInMegabytes(file.file) > 5) {
			"Image should not be more than 5mb"
		} else null
	}

	/**
	 * Stores the message in the currentPage field of the state; no other code in this class reads
	 * that field.
	 */
	fun showError(value: String) {
		_uiState.update {
			it.copy(currentPage = value)
		}
	}

}
