/*
 * Builds a patient-creation payload from the form values held in the view model and sends it
 * through the repository. Either handler that fold invokes turns the loading flag back off. On
 * success the handler stores the returned patient id, so the view model's next valid submit
 * updates this patient instead of creating another. The last name is rebuilt by removing the
 * preferred name from the front of fullName and trimming. For example, "Ann Lee" with preferred
 * name "Ann" leaves " Lee", which trims to "Lee". The ID photo is the first attachment in Base64,
 * or null if there is none or it cannot be read.
 */
package app.patient.detail

import app.errors.AppException
import kotlinx.coroutines.CoroutineScope
import co.obsatix.domain.models.patient.create.CreatePatientPayload
import co.obsatix.domain.models.patient.create.CreatePatientResult

class CreatePatientRoutine(private val viewModel: PatientDetailViewModel) : suspend (CoroutineScope) -> Unit
{
    // The scope argument is ignored; calling this object is the same as calling submit.
    override suspend fun invoke(scope: CoroutineScope) = submit()

    suspend fun submit()
    {
        // Set before the payload is built; each of the two handlers below clears it.
        viewModel.setLoading(true)
        // Null form fields go out as empty strings; gender may be null. The insured person must
        // already be set, or this line throws.
        val payload = CreatePatientPayload(
            lastName = viewModel.fullName.orEmpty().removePrefix(viewModel.preferredName.orEmpty()).trim(),
            idType = "NRIC",
            gender = viewModel.gender,
            otpRequired = "NO",
            latitude = 0.0,
            dateOfBirth = viewModel.userInputDate ?: "",
            idNumber = viewModel.insuredPerson.nric,
            requester = "ACME",
            firstName = viewModel.preferredName ?: "",
            countryOfCitizenship = viewModel.country?.shortName ?: "",
            emailAddress = viewModel.email ?: "",
            phoneNumber = viewModel.phoneNumber ?: "",
            countryCode = "SG",
            idPhoto = viewModel.encodeFirstFileBase64(),
            longitude = 0.0,
            country = "Singapore",
            city = "Singapore",
            postalCode = viewModel.preferenceStorage.profile?.postalCode ?: "",
            street1 = viewModel.preferenceStorage.profile?.address ?: "",
            street2 = viewModel.preferenceStorage.profile?.unitNumber ?: "",
        )
        // Each handler's parameter type shows which outcome it receives: the AppException handler
        // gets failures, the CreatePatientResult handler gets success.
        viewModel.patientRepository
            .createPatient(payload)
            .fold(
                CreatePatientErrorHandler(viewModel),
                CreatePatientSuccessHandler(viewModel)
            )
    }

    class CreatePatientSuccessHandler(
        private val viewModel: PatientDetailViewModel
    ) : (CreatePatientResult) -> Unit
    {
        override fun invoke(result: CreatePatientResult)
        {
            viewModel.setLoading(false)
            // Once this is set, PatientDetailViewModel.submit takes the update path on later
            // submits.
            viewModel.patientId = result.patientId
            viewModel.emit(PatientSaveResult.Created(result.patientId))
        }
    }

    class CreatePatientErrorHandler(
        private val viewModel: PatientDetailViewModel
    ) : (AppException) -> Unit
    {
        override fun invoke(exception: AppException)
        {
            viewModel.setLoading(false)
            viewModel.emit(PatientSaveResult.Failure(exception))
        }
    }
}
