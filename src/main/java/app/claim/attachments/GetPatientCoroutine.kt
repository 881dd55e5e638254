/*
 * Fetches a patient by id, showing loading while the repository call runs, then turns the result
 * into an error state or, by profileUpdated, an updated or needs-update state.
 */
package app.claim.attachments

import app.errors.AppException

suspend fun PatientLocalityViewModel.getPatient(
    patientId: String
) {
    isLoading.value = true
    // fold takes the failure handler first, and both branches clear isLoading first.
    patientRepository.getPatient(patientId).fold(
        { error -> isLoading.value = false;
            updateState(if (error is AppException.ApiError) ClaimFormState.ErrorState(
                        error
                    )
                else ClaimFormState.ErrorState(error)
            )
        },
        { data -> isLoading.value = false;
            updateState(
                    if (data.profileUpdated) ClaimFormState.PatientUpdated(
                            data
                    ) else ClaimFormState.NeedPatientUpdate(
                            data
                    )
            )
        }
    )
}
