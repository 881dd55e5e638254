/*
 * Models the request bodies for policy changes as a sealed set of data classes, so code handling a
 * PolicySubmitPayload can match on every variant in a `when` without an else branch. Each variant
 * carries the policy number, a channel that defaults to "1" and an endoType code, plus the fields
 * its own change needs.
 */
package co.obsatix.domain.models.customer.policy

sealed class PolicySubmitPayload {

    data class UpdateVehicleDetail(
        val policyNo: String,
        val channel: String = "1",
        val endoType: String = "11-2",
        val vehicleNumber: String,
        val engineNumber: String,
        val registrationNo: String,
        val financeCompany: String,
        val documents: List<PolicySubmitDocument>? = null
    ) : PolicySubmitPayload()

    /**
     * Unlike the other variants, endoType has no default here, so every caller must pass one
     * explicitly.
     */
    data class UpdateTravelDetail(
        val policyNo: String,
        val channel: String = "1",
        val endoType: String,
        val region: String,
        val newStartDate: String,
        val newEndDate: String,
        val documents: List<PolicySubmitDocument>? = null
    ) : PolicySubmitPayload()

    data class ChangeStartDate(
        val policyNo: String,
        val channel: String = "1",
        val endoType: String = "51",
        val newStartDate: String,
        val documents: List<PolicySubmitDocument>? = null
    ) : PolicySubmitPayload()

    /**
     * This is the only variant without a documents list, and only reason is required among its
     * cancellation answers.
     */
    data class CancelPolicy(
        val policyNo: String,
        val channel: String = "1",
        val endoType: String = "21",
        val haveClaim: String?,
        val newEndDate: String?,
        val reason: String,
        val reasonText: String?,
        val buyingNew: String?
    ) : PolicySubmitPayload()

    /**
     * Both newEndDate and currentCountry may be null, so a caller can submit the reason and claim
     * answers without them.
     */
    data class ChangeEndDate(
        val policyNo: String,
        val channel: String = "1",
        val endoType: String = "32",
        val newEndDate: String?,
        val currentCountry: String?,
        val reason: String,
        val anyClaim: String?,
        val anyMedication: String?,
        val claimFor: String?,
        val medicalCondition: String?,
        val documents: List<PolicySubmitDocument>? = null
    ) : PolicySubmitPayload()

}
