/*
 * Pairs a required before-discount price breakdown with an optional, untyped after-discount value,
 * and offers an empty placeholder instance.
 */
package co.obsatix.domain.models.product.travel

/**
 * Represents the model for covid19 coverage.
 *
 * @property beforeDiscount @see [BeforeDiscount].
 * @property afterDiscount untyped after-discount details, may be null.
 */
data class Covid19Coverage(
    val beforeDiscount: BeforeDiscount,
    val afterDiscount: Any? = null

) {
    /**
     * The factory sits on the companion, so callers can get a placeholder without building one
     * themselves.
     */
    companion object {
        /**
         * Builds a placeholder whose before-discount fields are all empty strings, zeros or an
         * empty rider list, and leaves afterDiscount at its null default.
         */
        fun empty() = Covid19Coverage(
            beforeDiscount = BeforeDiscount(
                effectiveDate = "",
                expiryDate = "",
                gst = 0,
                grossPremium = 0.0,
                insuredOption = "",
                netPremium = 0.0,
                newbizStatus = 0,
                planCode = "",
                policyCoverages = listOf(),
                premiumDue = 0.0,
                productCode = "",
                productVersion = "",
                proposalDate = "",
                rateVersion = "",
                term = "",
                termType = "",
                region = ""
            )
        )
    }
}
