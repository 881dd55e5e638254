/*
 * Holds search arguments and, when invoked, forwards them to the API's searchIhClinics call,
 * returning the raw result as Any? for the caller to cast.
 */
package app.locate.remote

// Suspend block that searches clinics through the remote API.
internal class SearchClinicInternationalHealthContinuation(private val remote: LocateRemoteImpl,
                                                           private val currentLat: String?,
                                                           private val currentLng: String?,
                                                           private val stateName: String?,
                                                           private val cityName: String?,
                                                           private val citySize: String?,
                                                           private val networkType: String?,
                                                           private val telApp: String?,
                                                           private val pageNumber: String?) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // All eight values are nullable strings passed by position, so reordering them still
        // compiles but sends wrong fields; nulls are forwarded unchanged.
        return remote.api.searchIhClinics(currentLat, currentLng, stateName, cityName, citySize, networkType, telApp, pageNumber)
    }
}
