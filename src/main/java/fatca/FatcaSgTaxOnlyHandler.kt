package fatca

import co.obsatix.domain.models.fatca.SgTaxOnlyInfoData
import co.obsatix.domain.models.fatca.TaxResidencesData

/**
 * The Singapore-only tax answer of step 1002 (the tick and the NRIC/FIN): stored as the tax
 * residences, with no foreign list, and the form moves on to step 1003.
 */
class FatcaSgTaxOnlyHandler(private val fragment: FatcaFragment) : (Boolean, String) -> Unit {

    override fun invoke(isChecked: Boolean, nricFin: String) {
        fragment.taxResidenceSelected = true
        val sgTaxOnlyInfoData = SgTaxOnlyInfoData(isChecked, nricFin)
        fragment.taxResidences = TaxResidencesData(fragment.taxResidenceSelected, sgTaxOnlyInfoData, null)
        fragment.completeStep()
    }
}
