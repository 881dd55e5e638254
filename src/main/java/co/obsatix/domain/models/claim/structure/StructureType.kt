package co.obsatix.domain.models.claim.structure

/** The kind of a claim structure page, which decides the step it shows. */
enum class StructureType {
    CLAIMANT_INFO,
    CLAIM_TYPE,
    ATTACHMENT,
    REVIEW,
    PAYMENT
}
