/*
 * Carries optional lists of no-TIN and different-residential reasons, plus one optional
 * TaxUSPersonStructure.
 */
package co.obsatix.domain.models.fatca

data class TaxStructureData(
    val noTinReasons: List<NoTinReason>? = null,
    val taxUSPersonStructure: TaxUSPersonStructure? = null,
    val differentResidentialReasons: List<DifferentResidentialReason>? = null
)
