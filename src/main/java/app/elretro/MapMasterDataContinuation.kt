/*
 * Converts a master-data response into the MasterData domain model, acting as a suspend function
 * object that takes the response. It does no I/O of its own. It reads the response's data payload
 * and builds each nested model, replacing absent top-level lists and most absent strings with
 * empty defaults, so callers rarely need null checks.
 */
package app.elretro

import co.obsatix.domain.models.master.Country
import co.obsatix.domain.models.master.LatestTypeFilter
import co.obsatix.domain.models.master.MasterData
import co.obsatix.domain.models.master.MasterDataUrls
import co.obsatix.domain.models.master.ProductCategory
import co.obsatix.domain.models.master.PurchaseInfoBox
import co.obsatix.domain.models.master.WorkshopArea
import co.obsatix.domain.models.master.WorkshopCategory
import com.belrelin.data.model.response.FwdResponse
import com.belrelin.data.model.response.content.MasterDataResponse

// Maps the master data response to the domain model; missing lists become empty, missing text becomes "".
class MapMasterDataContinuation : suspend (FwdResponse<MasterDataResponse>) -> MasterData {
    /**
     * Each call maps one response on its own and the object keeps no state, so a single instance
     * can be reused.
     */
    override suspend fun invoke(response: FwdResponse<MasterDataResponse>): MasterData {
        // The data payload must be present. If it is null, !! throws NullPointerException and no
        // model is returned.
        val masterData = response.data!!
        // Arguments are positional, so their order must match the MasterData constructor exactly.
        // The four header, terms and image strings near the end sit next to each other, so
        // swapping two of them would still compile. referralWebUrl is read both from the top level
        // and from urls, and each value is passed separately, so the two may differ.
        return MasterData(
            masterData.locateTypes ?: emptyList(),
            masterData.workshopsCategories?.map { data ->
                WorkshopCategory(data.id ?: "", data.name ?: "", data.iconUrl ?: "")
            } ?: emptyList(),
            masterData.workshopsAreas?.map { data ->
                WorkshopArea(data.id ?: "", data.name ?: "")
            } ?: emptyList(),
            masterData.countries?.map { data ->
                Country(data.code ?: "", data.description ?: "", data.label ?: "")
            } ?: emptyList(),
            masterData.productCategories?.map { data ->
                ProductCategory(data.id ?: "", data.categoryName ?: "")
            } ?: emptyList(),
            masterData.travelAreas ?: emptyList(),
            masterData.travelClinicTypes ?: emptyList(),
            masterData.ihCountries ?: emptyList(),
            masterData.ihClinicTypes ?: emptyList(),
            masterData.maidAreas ?: emptyList(),
            masterData.maidClinicTypes ?: emptyList(),
            masterData.contentTypes ?: emptyList(),
            masterData.natureOfEnquiries ?: emptyList(),
            masterData.referralWebUrl ?: "",
            masterData.latestTypeFilters?.map { data ->
                LatestTypeFilter(data.type, data.label)
            } ?: emptyList(),
            MasterDataUrls(
                masterData.urls?.sixMEApptUrl ?: "",
                masterData.urls?.portalUrl ?: "",
                masterData.urls?.referralWebUrl ?: "",
            ),
            masterData.homePageHeaderTitle ?: "",
            masterData.homePageHeaderBackground ?: "",
            masterData.daTerms ?: "",
            masterData.getStartedImageURL ?: "",
            PurchaseInfoBox(
                masterData.purchaseInfoBox?.infoBoxDescription ?: "",
                masterData.purchaseInfoBox?.viewListUrl ?: "",
            ),
        )
    }
}
