package app.locate.remote

import co.obsatix.domain.models.locate.Locate
import co.obsatix.domain.models.master.IHFilterValues
import kotlinx.coroutines.flow.Flow

/**
 * Remote source of the locate searches. Each search takes its arguments in the order of the
 * matching LocateApi call: workshops (searchLocations), maid clinics (searchLocationsNearby),
 * travel clinics (searchLocationsByRegion) and international-health clinics
 * (searchLocationsAdvanced).
 */
interface LocateRemote {

    suspend fun searchLocations(
        state: String?,
        filters: List<String>?,
        latitude: String?,
        longitude: String?,
        limit: String?
    ): Flow<List<Locate>>

    fun getFilterValues(country: String): Flow<List<IHFilterValues>>

    suspend fun searchLocationsNearby(
        state: String?,
        filters: List<String>?,
        latitude: String?,
        longitude: String?,
        limit: String?
    ): Flow<List<Locate>>

    suspend fun searchLocationsByRegion(
        state: String?,
        filters: List<String>?,
        latitude: String?,
        longitude: String?,
        limit: String?
    ): Flow<List<Locate>>

    suspend fun searchLocationsAdvanced(
        name: String?,
        city: String?,
        zip: String?,
        address: String?,
        latitude: String?,
        longitude: String?,
        state: String?,
        limit: String?
    ): Flow<List<Locate>>
}
