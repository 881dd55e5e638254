package app.claim.mapper

import co.obsatix.domain.models.product.travel.Document
import co.obsatix.domain.models.product.travel.Rider
import co.obsatix.domain.models.product.travel.SaveQuote
import co.obsatix.domain.models.product.travel.Section
import co.obsatix.domain.models.product.travel.TravellerRegion
import com.belrelin.data.model.response.product.travel.DocumentData
import com.belrelin.data.model.response.product.travel.FactorOptionData
import com.belrelin.data.model.response.product.travel.PolicyCoverageRiderData
import com.belrelin.data.model.response.product.travel.SaveQuoteData
import com.belrelin.data.model.response.product.travel.SectionData

/**
 * Maps travel-related data objects: [DocumentData], [SectionData], [PolicyCoverageRiderData],
 * [SaveQuoteData], and [FactorOptionData].
 */
object TravelMapper {

    /**
     * A null document, or a null section list, gives an empty list; a null element inside the list
     * still becomes a Section of empty strings through toSection.
     */
    fun toDocument(data: DocumentData?): Document {
        return Document(
            sectionTitle = data?.sectionTitle.orEmpty(),
            section = data?.section?.map { toSection(it) }.orEmpty(),
        )
    }

    fun toSection(data: SectionData?): Section = Section(
        title = data?.title.orEmpty(),
        description = data?.description.orEmpty(),
        fileURL = data?.fileURL.orEmpty(),
    )

    /**
     * Numbers default to 0 or 0.0 and flags to false, but desc, name, loading, limit, limitDisplay
     * and type stay null when missing instead of taking a default.
     */
    fun toRider(data: PolicyCoverageRiderData?): Rider = Rider(
        id = data?.id.orEmpty(),
        desc = data?.desc,
        description = data?.description.orEmpty(),
        gsttaXonNet = data?.gsttaXonNet ?: 0L,
        grossPremium = data?.grossPremium ?: 0.0,
        netPremium = data?.netPremium ?: 0.0,
        premiumDue = data?.premiumDue ?: 0.0,
        subCoverage = data?.subCoverage ?: false,
        defaultSumInsured = data?.defaultSumInsured ?: 0L,
        name = data?.name,
        loading = data?.loading,
        limit = data?.limit,
        limitDisplay = data?.limitDisplay,
        type = data?.type,
        isSelected = data?.isSelected ?: false,
        sumInsuredSelected = data?.sumInsuredSelected ?: 0L,
        coverageCode = data?.coverageCode.orEmpty(),
    )

    fun toSaveQuote(data: SaveQuoteData?): SaveQuote {
        // A null payload becomes "", which both skips the search below and is stored as jsonData
        // on the result.
        val jsonData = data?.jsonData.orEmpty()
        // The policy id is only available inside the raw JSON payload
        val policyId = if (jsonData.isNotEmpty()) {
            // Only the first match counts, and it needs the key immediately followed by bare
            // digits: {"policyId":42,...} gives 42, but a space after the colon, a quoted value or
            // a number beyond Int range gives -1.
            Regex("\"policyId\":(\\d+)").find(jsonData)?.groupValues?.get(1)?.toIntOrNull() ?: -1
        } else {
            -1
        }
        return SaveQuote(
            fullName = data?.fullName.orEmpty(),
            submittedDate = data?.submittedDate.orEmpty(),
            demographicQuestions = data?.demographicQuestions,
            idNumber = data?.idNumber.orEmpty(),
            quotationNo = data?.quotationNo.orEmpty(),
            optField1 = data?.optField1.orEmpty(),
            optField2 = data?.optField2.orEmpty(),
            optField3 = data?.optField3.orEmpty(),
            optField4 = data?.optField4.orEmpty(),
            optField5 = data?.optField5.orEmpty(),
            status = data?.status.orEmpty(),
            userView = data?.userView.orEmpty(),
            emailAddress = data?.emailAddress.orEmpty(),
            mobileNumber = data?.mobileNumber.orEmpty(),
            sysPolicyNo = data?.sysPolicyNo.orEmpty(),
            productType = data?.productType.orEmpty(),
            referralCode = data?.referralCode.orEmpty(),
            expired = data?.expired ?: false,
            hashKey = data?.hashKey.orEmpty(),
            jsonData = jsonData,
            productVersion = data?.productVersion ?: 0L,
            policyId = policyId,
        )
    }

    /**
     * The id is compared to "asean" ignoring case. On a match, description, title and id are all
     * forced to "ASEAN"; otherwise the title (which the quote form's checks read) is the
     * description. A null id gives an id of "". A null code gives -1.
     */
    fun toTravellerRegion(data: FactorOptionData): TravellerRegion = TravellerRegion(
        description = if (data.id?.lowercase() == "asean") "ASEAN" else data.description.orEmpty(),
        title = if (data.id?.lowercase() == "asean") "ASEAN" else data.description.orEmpty(),
        id = if (data.id?.lowercase() == "asean") "ASEAN" else data.id.orEmpty(),
        icon = data.iconURL.orEmpty(),
        code = data.code ?: -1,
    )
}
