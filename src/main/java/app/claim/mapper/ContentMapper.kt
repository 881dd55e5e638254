/*
 * Converts the content service's master-data response into a MasterData whose lists and strings
 * are never null, even when the whole response is null. It also copies a call-back payload field
 * by field into its request body. The two methods share no state and can be called in any order.
 */
package app.claim.mapper

import co.obsatix.domain.models.auth.payload.RenmeLixPayload
import co.obsatix.domain.models.master.Country
import co.obsatix.domain.models.master.LatestTypeFilter
import co.obsatix.domain.models.master.MasterData
import co.obsatix.domain.models.master.MasterDataUrls
import co.obsatix.domain.models.master.ProductCategory
import co.obsatix.domain.models.master.PurchaseInfoBox
import co.obsatix.domain.models.master.WorkshopArea
import co.obsatix.domain.models.master.WorkshopCategory
import com.belrelin.data.model.request.content.RenmeLixRequest
import com.belrelin.data.model.response.content.MasterDataResponse

/**
 * Maps the content service's master data to the domain, and a call-back request to its request
 * body. Missing lists become empty and missing strings become empty.
 */
class ContentMapper {

    /**
     * A null response yields empty lists, empty strings and an empty PurchaseInfoBox, because
     * every read goes through data?. before its default. referralWebUrl appears twice in the
     * result, at top level and inside urls, and each is read from its own response field.
     */
    fun toMasterData(data: MasterDataResponse?): MasterData = MasterData(
        locateTypes = data?.locateTypes.orEmpty(),
        workshopsCategories = data?.workshopsCategories.orEmpty().map {
            // Only the list is defaulted here. The items of productCategories and
            // latestTypeFilters below pass their fields through with no empty defaults, unlike
            // categories, areas and countries.
            WorkshopCategory(it.id.orEmpty(), it.name.orEmpty(), it.iconUrl.orEmpty())
        },
        workshopsAreas = data?.workshopsAreas.orEmpty().map { WorkshopArea(it.id.orEmpty(), it.name.orEmpty()) },
        countries = data?.countries.orEmpty().map {
            Country(code = it.code.orEmpty(), description = it.description.orEmpty(), label = it.label.orEmpty())
        },
        productCategories = data?.productCategories.orEmpty().map { ProductCategory(it.id, it.categoryName) },
        travelAreas = data?.travelAreas.orEmpty(),
        travelClinicTypes = data?.travelClinicTypes.orEmpty(),
        ihCountries = data?.ihCountries.orEmpty(),
        ihClinicTypes = data?.ihClinicTypes.orEmpty(),
        maidAreas = data?.maidAreas.orEmpty(),
        maidClinicTypes = data?.maidClinicTypes.orEmpty(),
        contentTypes = data?.contentTypes.orEmpty(),
        natureOfEnquiries = data?.natureOfEnquiries.orEmpty(),
        referralWebUrl = data?.referralWebUrl.orEmpty(),
        latestTypeFilters = data?.latestTypeFilters.orEmpty().map { LatestTypeFilter(it.type, it.label) },
        urls = MasterDataUrls(
            sixMEApptUrl = data?.urls?.sixMEApptUrl.orEmpty(),
            portalUrl = data?.urls?.portalUrl.orEmpty(),
            referralWebUrl = data?.urls?.referralWebUrl.orEmpty(),
        ),
        homePageHeaderTitle = data?.homePageHeaderTitle.orEmpty(),
        homePageHeaderBackground = data?.homePageHeaderBackground.orEmpty(),
        daTerms = data?.daTerms.orEmpty(),
        getStartedImageURL = data?.getStartedImageURL.orEmpty(),
        purchaseInfoBox = data?.purchaseInfoBox ?: PurchaseInfoBox("", ""),
    )

    /**
     * Copies the eight payload fields one to one, with no defaults or checks.
     */
    fun toRenmeLixRequest(payload: RenmeLixPayload): RenmeLixRequest = RenmeLixRequest(
        callbackTime = payload.callbackTime,
        email = payload.email,
        product = payload.product,
        enquiry = payload.enquiry,
        firstName = payload.firstName,
        lastName = payload.lastName,
        message = payload.message,
        mobileNo = payload.mobileNo,
    )
}
