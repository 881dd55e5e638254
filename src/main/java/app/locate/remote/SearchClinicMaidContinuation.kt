/*
 * Captures maid clinic search arguments and passes them to the API's searchMaidClinics when
 * invoked, returning the result as Any? for the caller to cast.
 */
package app.locate.remote

// Suspend block that searches clinics through the remote API.
internal class SearchClinicMaidContinuation(private val remote: LocateRemoteImpl,
                                            private val currentLat: String?,
                                            private val categories: List<String>?,
                                            private val stateName: String?,
                                            private val cityName: String?,
                                            private val pageNumber: String?) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Only the latitude is sent, with no longitude, and nulls go through unchanged.
        return remote.api.searchMaidClinics(currentLat, categories, stateName, cityName, pageNumber)
    }
}
