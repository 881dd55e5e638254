/*
 * Groups PromoTier entries into three lists, each empty by default; only t1 and t2 may also be
 * null.
 */
package co.obsatix.domain.models.renewal.car.payload

data class LayeredPromoCode(
    val t1: List<PromoTier>? = emptyList(),
    val t2: List<PromoTier>? = emptyList(),
    val t3: List<PromoTier> = emptyList()
)
