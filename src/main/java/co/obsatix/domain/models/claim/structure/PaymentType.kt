package co.obsatix.domain.models.claim.structure

/** How a claim payout is paid; NONE before a choice. */
enum class PaymentType {
    NONE,
    BANK,
    PAY_NOW,
    MAIL_CHEQUE
}
