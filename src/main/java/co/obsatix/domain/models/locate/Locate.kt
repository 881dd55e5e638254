/*
 * Describes a location with coordinates and optional details, comparable through DomainModel.
 */
package co.obsatix.domain.models.locate

import co.obsatix.domain.models.DomainModel

data class Locate(
    val lat: Double,
    val lon: Double,
    val distance: Double?,
    val name: String?,
    val code: String?,
    val address: String?,
    val area: String?,
    val operationHour1: String?,
    val operationHour2: String?,
    val operationHour3: String?,
    val operationHour4: String?,
    val phoneNumber: String?,
    val postalCode: String?,
    val remarks: String?,
    val type: String?,
    val zone: String?,
    var isChecked: Boolean = false
) : DomainModel<Locate> {
    /**
     * Identity rests on code alone, so two entries with null code match.
     */
    override fun areItemsTheSame(item: Locate): Boolean {
        return code == item.code
    }

    /**
     * Data-class equality includes isChecked, so toggling it changes content but not identity.
     */
    override fun areContentsTheSame(item: Locate): Boolean {
        return this == item
    }
}
