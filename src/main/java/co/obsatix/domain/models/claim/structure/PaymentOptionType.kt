package co.obsatix.domain.models.claim.structure

/** How a PayNow payout is addressed: by mobile number or by NRIC; NONE before a choice. */
enum class PaymentOptionType {
    NONE,
    MOBILE,
    NRIC
}
