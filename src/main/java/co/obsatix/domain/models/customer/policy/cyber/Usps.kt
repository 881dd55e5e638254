/*
 * Groups an icon link, title, description and a list of pointer strings into one serializable
 * item.
 */
package co.obsatix.domain.models.customer.policy.cyber

import java.io.Serializable

data class Usps(
    val iconUrl: String,
    val pointerList: List<String>,
    val uspDescription: String,
    val uspTitle: String
) : Serializable
