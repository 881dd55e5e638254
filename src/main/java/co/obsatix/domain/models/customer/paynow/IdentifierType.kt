package co.obsatix.domain.models.customer.paynow

/**
 * What a PayNow payout is addressed to: a mobile number or an NRIC.
 */
enum class IdentifierType {
    MOBILE,
    NRIC
}
