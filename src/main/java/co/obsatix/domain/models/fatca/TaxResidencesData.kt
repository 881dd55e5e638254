/*
 * Holds the isSgTaxPayerOnly flag and two details that can be reassigned: sgTaxOnlyInfo and
 * foreignTaxInfo.
 */
package co.obsatix.domain.models.fatca

data class TaxResidencesData(
    val isSgTaxPayerOnly: Boolean? = null,
    var sgTaxOnlyInfo: SgTaxOnlyInfoData? = null,
    var foreignTaxInfo: List<ForeignTaxInfoData>? = null
)
