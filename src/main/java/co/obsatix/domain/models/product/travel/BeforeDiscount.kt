package co.obsatix.domain.models.product.travel

/**
 * Represents the model for before discount for covid19 coverage.
 *
 * @property effectiveDate effective date.
 * @property expiryDate expiry date.
 * @property gst gst amount.
 * @property grossPremium grossPremium amount.
 * @property insuredOption insured option.
 * @property netPremium netPremium amount.
 * @property newbizStatus newbiz status.
 * @property planCode plan code.
 * @property policyCoverages @see [Rider].
 * @property premiumDue premiumDue.
 * @property productCode insurance product code.
 * @property productVersion insurance product version.
 * @property proposalDate proposal date.
 * @property rateVersion rateVersion.
 * @property term term.
 * @property termType termType.
 * @property region region.
 */
data class BeforeDiscount(
    val effectiveDate: String,
    val expiryDate: String,
    val gst: Long,
    val grossPremium: Double,
    val insuredOption: String,
    val netPremium: Double,
    val newbizStatus: Long,
    val planCode: String,
    val policyCoverages: List<Rider>,
    val premiumDue: Double,
    val productCode: String,
    val productVersion: String,
    val proposalDate: String,
    val rateVersion: String,
    val term: String,
    val termType: String,
    val region: String
)
