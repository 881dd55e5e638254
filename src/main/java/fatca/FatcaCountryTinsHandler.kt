package fatca

import co.obsatix.domain.models.fatca.CountryTin
import co.obsatix.domain.models.fatca.ForeignTaxInfoData
import co.obsatix.domain.models.fatca.NoTinReason
import co.obsatix.domain.models.fatca.TaxResidencesData

/**
 * The foreign tax residences of step 1002: the list is rebuilt from the sheet's latest selection
 * (noTinReason stays null for countries that have none), stored as the tax residences, and the
 * form moves on to step 1003.
 */
class FatcaCountryTinsHandler(private val fragment: FatcaFragment) : (List<CountryTin>) -> Unit {

    override fun invoke(countries: List<CountryTin>) {
        fragment.taxResidenceSelected = false
        fragment.foreignTaxInfos = ArrayList()
        for (data in countries) {
            val foreignTaxInfoData = ForeignTaxInfoData(data.country, data.tin, data.haveTin, data.noTinReason?.let { item ->
                NoTinReason(item.reason, item.textBox, item.title)
            })
            fragment.foreignTaxInfos.add(foreignTaxInfoData)
        }
        fragment.taxResidences = TaxResidencesData(fragment.taxResidenceSelected, null, fragment.foreignTaxInfos)
        fragment.completeStep()
    }
}
