/*
 * Converts the cyber insurance page models in two directions: a domain payload becomes the request
 * that asks for the content, and the response becomes a CyberInsuranceContent with no null field.
 * Nested blocks that the response omits are still built, filled with empty text and zeros, rather
 * than left null.
 */
package app.claim.mapper

import co.obsatix.domain.models.customer.policy.cyber.CyberContentPayload
import co.obsatix.domain.models.customer.policy.cyber.CyberInsuranceContent
import co.obsatix.domain.models.customer.policy.cyber.Document
import co.obsatix.domain.models.customer.policy.cyber.ProductHighlights
import co.obsatix.domain.models.customer.policy.cyber.ProductTitleDescription
import co.obsatix.domain.models.customer.policy.cyber.RalteZa
import co.obsatix.domain.models.customer.policy.cyber.RedemptionData
import co.obsatix.domain.models.customer.policy.cyber.Usps
import com.belrelin.data.model.request.policy.CyberContentRequest
import com.belrelin.data.model.response.customer.policy.CyberInsuranceData

/**
 * Maps the cyber insurance page content between the domain and the backend. Missing strings
 * become "", missing numbers 0, and null list entries are dropped.
 */
class CyberMapper {

    /**
     * The four request fields are copied one to one, with no defaults.
     */
    fun toCyberContentRequest(payload: CyberContentPayload): CyberContentRequest =
        CyberContentRequest(
            policyNo = payload.policyNo,
            policyStartDate = payload.policyStartDate,
            policyExpireDate = payload.policyExpireDate,
            productCode = payload.productCode,
        )

    /**
     * Lists are first stripped of null entries, so a response list of a document and a null gives
     * one Document, and a missing list gives an empty one. productTitleDescription and
     * redemptionData are always built, so a missing block gives empty text and zero durations.
     */
    fun toCyberInsuranceContent(data: CyberInsuranceData): CyberInsuranceContent =
        CyberInsuranceContent(
            backgroundColor = data.backgroundColor.orEmpty(),
            cta = data.cta.orEmpty(),
            documents = data.documents.orEmpty().filterNotNull().map {
                Document(it.documentTitle.orEmpty(), it.documentUrl.orEmpty())
            },
            faqId = data.faqId.orEmpty(),
            headerTitle = data.headerTitle.orEmpty(),
            mastheadImageUrl = data.mastheadImageUrl.orEmpty(),
            productCode = data.productCode.orEmpty(),
            productHighlightsList = data.productHighlightsList.orEmpty().filterNotNull().map {
                // A missing cost becomes 0 and a missing benefit becomes empty text.
                ProductHighlights(it.cost ?: 0, it.productBenefit.orEmpty())
            },
            productTitleDescription = ProductTitleDescription(
                data.productTitleDescription?.productDescription.orEmpty(),
                data.productTitleDescription?.productTitle.orEmpty(),
            ),
            redemptionData = RedemptionData(
                policyDurationInDay = data.redemptionData?.policyDurationInDay ?: 0,
                policyDurationInMonth = data.redemptionData?.policyDurationInMonth ?: 0,
                policyEndDate = data.redemptionData?.policyEndDate.orEmpty(),
                policyStartDate = data.redemptionData?.policyStartDate.orEmpty(),
                redeemExpireDatetime = data.redemptionData?.redeemExpireDatetime.orEmpty(),
            ),
            uspList = data.uspList.orEmpty().filterNotNull().map {
                // The arguments are positional: icon URL, pointer list, description, then title.
                // Swapping the last two would silently exchange them.
                Usps(it.iconUrl.orEmpty(), it.pointerList.orEmpty(), it.uspDescription.orEmpty(), it.uspTitle.orEmpty())
            },
            // The family add-on: the backend sends no price, tooltip body or order for it here.
            ralteZa = data.ralteZaData?.let {
                // Starting from RalteZa.empty() keeps its defaults for every field not set here.
                // Note the renamed sources: addonTitle feeds title, beforePremium feeds
                // beforePremiumText and riderName feeds toolTipTitle. A null add-on gives
                // RalteZa.empty() itself.
                RalteZa.empty().copy(
                    id = it.id.orEmpty(),
                    riderCode = it.riderCode.orEmpty(),
                    title = it.addonTitle.orEmpty(),
                    description = it.description.orEmpty(),
                    beforePremiumText = it.beforePremium.orEmpty(),
                    iconURL = it.iconURL.orEmpty(),
                    toolTipTitle = it.riderName.orEmpty(),
                    ctaOne = it.ctaOne.orEmpty(),
                    ctaTwo = it.ctaTwo.orEmpty(),
                    ctaThree = it.ctaThree.orEmpty(),
                    ctaFour = it.ctaFour.orEmpty(),
                )
            } ?: RalteZa.empty(),
        )
}
