/*
 * Fetches the country list from the repository and passes the outcome to one of two handlers
 * through fold. On success the list is stored in the view model's countries, which also refreshes
 * its derived countryNames. On failure a Failure result is emitted, the same result type used for
 * save errors.
 */
package app.patient.detail

import app.errors.AppException
import co.obsatix.domain.models.Country

class CountryListRoutine(
    private val viewModel: PatientDetailViewModel
) {
    suspend fun load()
    {
        viewModel.patientRepository
            .getCountries()
            .fold(
                CountryListErrorHandler(viewModel),
                CountryListSuccessHandler(viewModel)
            )
    }

    class CountryListSuccessHandler(
        private val viewModel: PatientDetailViewModel
    ) : (List<Country>) -> Unit
    {
        override fun invoke(value: List<Country>)
        {
            // Setting this value also recomputes countryNames, which is mapped from countries.
            viewModel.countries.value = value
        }
    }

    class CountryListErrorHandler(
        private val viewModel: PatientDetailViewModel
    ) : (AppException) -> Unit
    {
        override fun invoke(exception: AppException)
        {
            viewModel.emit(PatientSaveResult.Failure(exception))
        }
    }
}
