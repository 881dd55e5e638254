/*
 * Groups a section's name, description, title and subtitle with its ordered list of LandingElement
 * entries.
 */
package co.obsatix.domain.models.customer.policy

data class LandingStructureElement(
    val sectionName: String,
    val sectionDesc: String,
    val title: String,
    val subTitle: String,
    val elements: List<LandingElement>
)
