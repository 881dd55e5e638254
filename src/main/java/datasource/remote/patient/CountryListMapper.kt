package datasource.remote.patient

import co.obsatix.domain.models.Country
import com.belrelin.data.model.response.patient.CountryResponse

/**
 * Maps the backend's country list to domain countries: the dialling code is the id, and missing
 * texts become empty strings.
 */
class CountryListMapper : (List<CountryResponse>) -> List<Country> {
    override fun invoke(response: List<CountryResponse>): List<Country> =
        response.map {
            Country(
                id = it.idd ?: "",
                fullName = it.fullName ?: "",
                shortName = it.shortName ?: ""
            )
        }
}
