/*
 * Holds an info box's description text and its phone text.
 */
package co.obsatix.domain.models.contactus

data class InfoBox(
    val infoBoxDescription: String,
    val infoBoxPhone: String,
)
