/*
 * Name-change verification state: the chosen document option, up to three attached files, and a
 * validity flag for each file.
 */
package co.obsatix.domain.models.customer.profile.update

import co.obsatix.domain.models.claim.structure.AddedFile

data class NameVerification(
    val option: Option = Option.NRIC,
    val isFrontDataValid: Boolean = true,
    val isBackDataValid: Boolean = true,
    val isDeedPollDataValid: Boolean = true,
    val nricFrontData: AddedFile? = null,
    val nricBackData: AddedFile? = null,
    val deedPollData: AddedFile? = null,
) {
    enum class Option { NRIC, DEED_POOL }
    /**
     * Type covers only the two NRIC sides; deedPollData has no matching constant.
     */
    enum class Type { NRIC_FRONT, NRIC_BACK }
}
