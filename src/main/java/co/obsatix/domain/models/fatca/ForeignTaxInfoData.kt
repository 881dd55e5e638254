/*
 * Groups one foreign tax entry, and every field is nullable and defaults to null.
 */
package co.obsatix.domain.models.fatca

data class ForeignTaxInfoData(
    val country: CountryIH? = null,
    val tin: String? = null,
    val haveTin: Boolean? = null,
    val noTinReason: NoTinReason? = null,
)
