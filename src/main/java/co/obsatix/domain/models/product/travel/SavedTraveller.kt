/*
 * Pairs a saved traveller id with preEx, a string defaulting to "false".
 */
package co.obsatix.domain.models.product.travel

data class SavedTraveller(val savedTravellerId: String = "",
                          val preEx: String = "false")
