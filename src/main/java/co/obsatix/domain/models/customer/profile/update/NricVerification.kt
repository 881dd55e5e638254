/*
 * Holds optional front and back NRIC uploads, each with a validity flag defaulting to true; Type
 * lists the two sides.
 */
package co.obsatix.domain.models.customer.profile.update

import co.obsatix.domain.models.claim.structure.AddedFile

data class NricVerification(
    val isFrontDataValid: Boolean = true,
    val isBackDataValid: Boolean = true,
    val frontData: AddedFile? = null,
    val backData: AddedFile? = null
) {
    enum class Type {
        FRONT, BACK
    }
}
