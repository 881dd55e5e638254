/*
 * Groups the optional US tax person, tax residence and residential data sections.
 */
package co.obsatix.domain.models.fatca

data class FatcaData(val taxUSPerson: TaxUsPersonData? = null,
                     val taxResidences: TaxResidencesData? = null,
                     val residential: ResidentialData? = null)
