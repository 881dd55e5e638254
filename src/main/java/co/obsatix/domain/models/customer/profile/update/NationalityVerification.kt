/*
 * Holds optional citizenship and ID card uploads, each with a validity flag that defaults to true
 * while no file is attached.
 */
package co.obsatix.domain.models.customer.profile.update

import co.obsatix.domain.models.claim.structure.AddedFile

data class NationalityVerification(
    val idCardDataValid: Boolean = true,
    val citizenshipDataValid: Boolean = true,
    val updateOption: Option = Option.CITIZENSHIP,
    val citizenshipData: AddedFile? = null,
    val idCardData: AddedFile? = null,
) {
    /**
     * The default is CITIZENSHIP.
     */
    enum class Option {
        CITIZENSHIP,
        ID_CARD,
    }
}
