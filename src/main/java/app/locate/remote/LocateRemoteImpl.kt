/*
 * Each search builds a continuation object that holds this remote and the call's arguments, then
 * runs it through handleFwdCallAsFlow on the Retrofit instance. The resulting flow is wrapped in a
 * flow class for that search kind, which is also given this remote. The four location searches
 * share the locates helper because each returns a list of LocateData. Filter values take their own
 * path, since their response carries StateData instead.
 */
package app.locate.remote

import app.api.LocateApi
import app.claim.mapper.LocateMapper
import app.network2.handleFwdCallAsFlow
import co.obsatix.domain.models.locate.Locate
import co.obsatix.domain.models.master.IHFilterValues
import com.belrelin.data.model.response.FwdResponse
import com.belrelin.data.model.response.content.StateData
import com.belrelin.data.model.response.locate.LocateData
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Runs each locate search through its continuation, unwraps the FwdResponse with
 * handleFwdCallAsFlow and maps the result in the matching flow.
 */
@Suppress("UNCHECKED_CAST")
internal class LocateRemoteImpl(
    val retrofit: Retrofit,
    val api: LocateApi,
    val mapper: LocateMapper
) : LocateRemote {

    /**
     * The continuation's result is untyped, so it is cast to the response type that
     * handleFwdCallAsFlow expects. Generic arguments are not checked at run time, which is why the
     * class suppresses UNCHECKED_CAST.
     */
    private fun locates(call: suspend () -> Any?): Flow<List<LocateData>> =
        retrofit.handleFwdCallAsFlow { call() as Response<FwdResponse<List<LocateData>>?> }

    override suspend fun searchLocations(
        state: String?,
        filters: List<String>?,
        latitude: String?,
        longitude: String?,
        limit: String?
    ): Flow<List<Locate>> =
        WorkshopFlow(locates(SearchWorkshopContinuation(this, state, filters, latitude, longitude, limit)), this)

    /**
     * Unlike the searches, this is not a suspend function, and it casts to a StateData list rather
     * than using locates.
     */
    override fun getFilterValues(country: String): Flow<List<IHFilterValues>> =
        IHFilterFlow(retrofit.handleFwdCallAsFlow {
            GetIHFiltersContinuation(this, country).invoke() as Response<FwdResponse<List<StateData>>?>
        }, this)

    override suspend fun searchLocationsNearby(
        state: String?,
        filters: List<String>?,
        latitude: String?,
        longitude: String?,
        limit: String?
    ): Flow<List<Locate>> =
        ClinicMaidFlow(locates(SearchClinicMaidContinuation(this, state, filters, latitude, longitude, limit)), this)

    override suspend fun searchLocationsByRegion(
        state: String?,
        filters: List<String>?,
        latitude: String?,
        longitude: String?,
        limit: String?
    ): Flow<List<Locate>> =
        ClinicTravelFlow(locates(SearchClinicTravelContinuation(this, state, filters, latitude, longitude, limit)), this)

    /**
     * The argument order differs from the other searches: name, city, zip and address come first,
     * and state follows the coordinates. The continuation receives them in this same order.
     */
    override suspend fun searchLocationsAdvanced(
        name: String?,
        city: String?,
        zip: String?,
        address: String?,
        latitude: String?,
        longitude: String?,
        state: String?,
        limit: String?
    ): Flow<List<Locate>> =
        ClinicInternationalHealthFlow(
            locates(SearchClinicInternationalHealthContinuation(this, name, city, zip, address, latitude, longitude, state, limit)),
            this
        )
}
