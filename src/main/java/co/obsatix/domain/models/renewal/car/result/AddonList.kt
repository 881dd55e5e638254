/*
 * Describes one add-on: its text, type, premium figures, image file name, excess values and
 * display order.
 */
package co.obsatix.domain.models.renewal.car.result

/**
 * isSelected is the only var, so selection can change in place.
 */
data class AddonList(
    val id: String,
    val name: String,
    val desc: String,
    val type: String,
    val loading: Double,
    val netPremium: Double,
    var isSelected: Boolean,
    val imageFileName: String,
    val defaultExcess: Long,
    val excessOverride: Long,
    val excessAdjustmentList: List<Long>,
    val displayOrder:Long,
)
