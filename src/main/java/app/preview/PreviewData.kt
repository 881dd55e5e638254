package app.preview

import co.obsatix.domain.models.customer.policy.Policy

/**
 * Fixed sample data for the composable previews.
 */
object PreviewData {
    val samplePolicy: Policy = Policy.emptyPolicy().copy(
        planCat = "MD",
        policyNumber = "PNTR2022-12345678",
        policyType = "Maid insurance",
        name = "Maid insurance",
        startDate = "24.2.2022",
        endDate = "27.2.2023",
    )
}
