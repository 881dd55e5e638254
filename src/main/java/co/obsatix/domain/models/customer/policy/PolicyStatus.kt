package co.obsatix.domain.models.customer.policy

/**
 * The state a policy's badge shows, with the text shown for it.
 */
enum class PolicyStatus(val nameType: String) {
    Active("Active"),
    ExpiredSoon("Expiring Soon"),
    Expired("Expired"),
    RenewNow("Renew Now")
}
