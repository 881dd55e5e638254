/*
 * Closed set of outcomes for this package, either tax structure data, a success message, a country
 * list or an error, so an exhaustive when needs no else branch.
 */
package fatca

import co.obsatix.domain.models.FwdMessage
import co.obsatix.domain.models.fatca.CountryIH
import co.obsatix.domain.models.fatca.TaxStructureData
import com.belrelin.codigo.models.FwdError

sealed class FatcaState {
    data class TaxStructure(val data : TaxStructureData) : FatcaState()
    data class Success(val message : FwdMessage) : FatcaState()
    data class CountryList(val data : List<CountryIH>) : FatcaState()
    data class Error(val error : FwdError) : FatcaState()
}
