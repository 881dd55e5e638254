/*
 * Describes a delivery choice by its price, description, integer period and a list of Day values.
 */
package co.obsatix.domain.models.consult

data class DeliveryOption(
	val price: Double,
	val description: String,
	val deliveryPeriod: Int,
	val availableDays: List<Day>
)
