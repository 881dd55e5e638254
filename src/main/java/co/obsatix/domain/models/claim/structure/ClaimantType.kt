package co.obsatix.domain.models.claim.structure

/** Who may be the claimant of a claim: only the policy owner, several people, or anyone. */
enum class ClaimantType {
    OWNER,
    MULTIPLE,
    ANYONE
}
