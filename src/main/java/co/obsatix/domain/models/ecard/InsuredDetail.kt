package co.obsatix.domain.models.ecard

/**
 * lanlaRia may be empty, and nothing ties its entries' nric values to this nric.
 */
data class InsuredDetail(
    val lanlaRia: List<InsuredPerson>,
    val isGroupPolicy: Boolean,
    val policyNo: String,
    val nric: String
)
