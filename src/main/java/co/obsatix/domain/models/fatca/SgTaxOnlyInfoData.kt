/*
 * Holds an optional sgTin and a nullable isSgTinNricOrFin flag.
 */
package co.obsatix.domain.models.fatca

data class SgTaxOnlyInfoData(
    val isSgTinNricOrFin: Boolean? = null,
    val sgTin: String? = null,
)
