package app.patient.detail

import app.errors.AppException
import co.obsatix.domain.models.patient.get.Address
import co.obsatix.domain.models.patient.update.UpdatePatientPayload
import co.obsatix.domain.models.patient.update.UpdatePatientResult

class UpdatePatientRoutine(private val viewModel: PatientDetailViewModel)
{
    suspend fun submit()
    {
        // Both handlers below reset loading to false, whether the request fails or succeeds.
        viewModel.setLoading(true)
        // Same fixed values as create, but the address is nested here. A patientId that is still
        // null goes out as an empty string.
        val payload = UpdatePatientPayload(
            fullName = viewModel.fullName.orEmpty(),
            idType = "NRIC",
            nationality = viewModel.gender,
            insurer = "ACME",
            email = viewModel.email.orEmpty(),
            altContactNo = viewModel.country?.shortName.orEmpty(),
            phoneNumber = viewModel.phoneNumber.orEmpty(),
            mobileNumber = viewModel.mobileNumber.orEmpty(),
            countryCodeMobileNo = "65",
            portrait = viewModel.encodeFirstFileBase64(),
            preferredName = viewModel.preferredName.orEmpty(),
            nric = viewModel.insuredPerson.nric,
            patientId = viewModel.patientId.orEmpty(),
            morgue = "NO",
            address = Address(
                address1 = viewModel.preferenceStorage.profile?.address.orEmpty(),
                address2 = viewModel.preferenceStorage.profile?.unitNumber.orEmpty(),
                country = "Singapore",
                countryCode = "SG",
                postCode = viewModel.preferenceStorage.profile?.postalCode.orEmpty(),
            ),
            weight = 0.0,
            height = 0.0
        )
        // fold takes the error handler first and the success handler second.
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
            // Reports the id from the response. viewModel.patientId is left as it was.
            viewModel.emit(PatientSaveResult.Updated(result.patientId))
        }
    }

    class UpdatePatientErrorHandler(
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
