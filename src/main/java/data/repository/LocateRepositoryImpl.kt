/*
 * Exposes location searches and filter values by passing every argument unchanged to locateRemote
 * and returning its Flow. The four search variants differ only in which remote search they call.
 * searchLocationsAdvanced also takes name, city, zip and address. Coordinates and limit travel as
 * nullable strings, with no parsing or defaults applied here.
 */
package data.repository

import app.api2.LocateService
import app.locate.remote.LocateRemote
import co.obsatix.domain.models.locate.Locate
import co.obsatix.domain.models.master.IHFilterValues
import kotlinx.coroutines.flow.Flow

class LocateRepositoryImpl(
    private val locateRemote: LocateRemote,
) : LocateService {
    /**
     * These search methods are suspend functions, so the Flow can only be obtained inside a
     * coroutine. getFilterValues is an ordinary function and can be called from anywhere.
     */
    override suspend fun searchLocations(
        state: String?,
        filters: List<String>?,
        latitude: String?,
        longitude: String?,
        limit: String?
    ): Flow<List<Locate>> {
        return locateRemote.searchLocations(
            state, filters, latitude, longitude, limit
        )
    }

    override fun getFilterValues(country: String): Flow<List<IHFilterValues>> {
        return locateRemote.getFilterValues(country)
    }

    override suspend fun searchLocationsNearby(
        state: String?,
        filters: List<String>?,
        latitude: String?,
        longitude: String?,
        limit: String?
    ): Flow<List<Locate>> {
        return locateRemote.searchLocationsNearby(
            state, filters, latitude, longitude, limit
        )
    }

    override suspend fun searchLocationsByRegion(
        state: String?,
        filters: List<String>?,
        latitude: String?,
        longitude: String?,
        limit: String?
    ): Flow<List<Locate>> {
        return locateRemote.searchLocationsByRegion(
            state, filters, latitude, longitude, limit
        )
    }

    override suspend fun searchLocationsAdvanced(
        name: String?,
        city: String?,
        zip: String?,
        address: String?,
        latitude: String?,
        longitude: String?,
        state: String?,
        limit: String?
    ): Flow<List<Locate>> {
        // All eight parameters are String?, so passing them in the wrong order still compiles. The
        // order here must match the remote method's.
        return locateRemote.searchLocationsAdvanced(
            name, city, zip, address, latitude, longitude, state, limit
        )
    }
}
