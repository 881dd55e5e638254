package co.obsatix.domain.models.customer.policy.cyber

import java.io.Serializable

/**
 * Every nested type must also be Serializable, or serialization throws NotSerializableException.
 * ralteZa defaults to empty when omitted.
 */
data class CyberInsuranceContent(
    val backgroundColor: String,
    val cta: String,
    val documents: List<Document>,
    val faqId: String,
    val headerTitle: String,
    val mastheadImageUrl: String,
    val productCode: String,
    val productHighlightsList: List<ProductHighlights>,
    val productTitleDescription: ProductTitleDescription,
    val redemptionData: RedemptionData,
    val uspList : List<Usps>,
    val ralteZa : RalteZa = RalteZa.Companion.empty()
): Serializable
