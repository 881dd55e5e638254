/*
 * Holds the data for a cyber policy redeem screen: title, poster, background colour, start date,
 * duration, about text and a nested list of coverages.
 */
package co.obsatix.domain.models.customer.policy

data class CyberRedeem(
    val title: String,
    val mainPoster: String,
    val backgroundColor: String,
    val coverages: List<Coverage>,
    val policyStartDate: String,
    val policyDuration: String,
    val aboutTitle: String,
    val aboutDescription: String
) {
    /**
     * Each coverage keeps its amount as a String, not a number.
     */
    data class Coverage(
        val id: String,
        val title: String,
        val amountString: String
    )
}
