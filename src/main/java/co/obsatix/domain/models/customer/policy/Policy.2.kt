package co.obsatix.domain.models.customer.policy

val Policy.canCheckUp: Boolean
    get() = when {
        PolicyCategory.canCheckup(planCat) -> true
        policyCoverage.any { it.code == "MDC020" } -> true
        else -> false
    }

/**
 * Empty string when address is null, so callers never get null.
 */
val Policy.fullAddress: String
    get() = address?.let {
        "${it.address} #${it.unitNumber} ${it.postalCode}"
    } ?: ""
