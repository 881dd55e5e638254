/*
 * One brief or benefit item: icon, title, description, marital status.
 */
package co.obsatix.domain.models.renewal.car.result

data class PolicyPlanBriefListElement(
        val icon: String,
        val title: String,
        val description: String,
        val maritalStatus: String
)
