/*
 * Holds three optional lists of TLayerData, each defaulting to null.
 */
package co.obsatix.domain.models.product.travel.payload

data class LayeredPromoCodeData(
    val t1: List<TLayerData>? = null,
    val t2: List<TLayerData>? = null,
    val t3: List<TLayerData>? = null
)
