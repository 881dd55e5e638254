/*
 * Sends the form values held in the view model to the repository as an update of the patient whose
 * id it holds. The payload carries the same personal fields as creation, but the profile's street,
 * unit and postal code are nested in an Address, and null values become empty strings through
 * orEmpty. A patient id that is still null goes out as an empty string. Loading is turned on
 * before the request and off in whichever handler fold invokes. Success emits Updated with the
 * returned id but leaves the view model's stored id unchanged; failure emits Failure.
 */
package app.patient.detail

import app.errors.AppException
import kotlinx.coroutines.CoroutineScope
import co.obsatix.domain.models.patient.get.Address
import co.obsatix.domain.models.patient.update.UpdatePatientPayload
import co.obsatix.domain.models.patient.update.UpdatePatientResult

class UpdatePatientRoutine(private val viewModel: PatientDetailViewModel) : suspend (CoroutineScope) -> Unit
{
    // The scope argument is ignored; calling this object runs submit.
    override suspend fun invoke(scope: CoroutineScope) = submit()

    suspend fun submit()
    {
        viewModel.setLoading(true)
        // The last name is derived as in creation: fullName "Ann Lee" minus the prefix "Ann" trims
        // to "Lee". The insured person must already be assigned, or reading its nric throws.
        val payload = UpdatePatientPayload(
            lastName = viewModel.fullName.orEmpty().removePrefix(viewModel.preferredName.orEmpty()).trim(),
            idType = "NRIC",
            gender = viewModel.gender,
            requester = "ACME",
            emailAddress = viewModel.email.orEmpty(),
            countryOfCitizenship = viewModel.country?.shortName.orEmpty(),
            phoneNumber = viewModel.phoneNumber.orEmpty(),
            countryCode = "SG",
            idPhoto = viewModel.encodeFirstFileBase64(),
            firstName = viewModel.preferredName.orEmpty(),
            dateOfBirth = viewModel.userInputDate.orEmpty(),
            idNumber = viewModel.insuredPerson.nric,
            patientId = viewModel.patientId.orEmpty(),
            otpRequired = "NO",
            address = Address(
                street1 = viewModel.preferenceStorage.profile?.address.orEmpty(),
                street2 = viewModel.preferenceStorage.profile?.unitNumber.orEmpty(),
                city = "Singapore",
                country = "Singapore",
                postalCode = viewModel.preferenceStorage.profile?.postalCode.orEmpty(),
            ),
            latitude = 0.0,
            longitude = 0.0
        )
        // The AppException handler receives failures, and the UpdatePatientResult handler receives
        // success.
        viewModel.patientRepository
            .updatePatient(payload)
            .fold(
                UpdatePatientErrorHandler(viewModel),
                UpdatePatientSuccessHandler(viewModel)
            )
    }

    class UpdatePatientSuccessHandler(
        private val viewModel: PatientDetailViewModel
    ) : (UpdatePatientResult) -> Unit
    {
        override fun invoke(result: UpdatePatientResult)
        {
            viewModel.setLoading(false)
            // The returned id is only emitted, not stored back into the view model.
            viewModel.emit(PatientSaveResult.Updated(result.patientId))
        }
    }

    class UpdatePatientErrorHandler(
        private val viewModel: PatientDetailViewModel
    ) : (AppException) -> Unit
    {
        override fun invoke(exception: AppException)
        {
            // Clears loading before emitting, matching the success path.
            viewModel.setLoading(false)
            viewModel.emit(PatientSaveResult.Failure(exception))
        }
    }
}
