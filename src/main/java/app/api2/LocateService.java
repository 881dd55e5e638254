/*
 * Declares location search. The four search calls suspend and resolve to a Flow of Locate lists
 * rather than an Either, so there is no AppException side. Coordinates and the result limit are
 * passed as Strings.
 */
package app.api2;

import kotlin.coroutines.Continuation;

import co.obsatix.domain.models.locate.Locate;
import co.obsatix.domain.models.master.IHFilterValues;

import java.util.List;

public interface LocateService {
    /**
     * Synchronous; returns a Flow directly without a Continuation.
     */
    kotlinx.coroutines.flow.Flow<List<IHFilterValues>> getFilterValues(String country);

    Object searchLocations(String state, List<String> filters, String latitude, String longitude, String limit, Continuation<? super kotlinx.coroutines.flow.Flow<? extends List<Locate>>> continuation);

    /**
     * Adds name, city, zip and address strings to the coordinates, state and limit, and takes no
     * filter list.
     */
    Object searchLocationsAdvanced(String name, String city, String zip, String address, String latitude, String longitude, String state, String limit, Continuation<? super kotlinx.coroutines.flow.Flow<? extends List<Locate>>> continuation);

    Object searchLocationsByRegion(String state, List<String> filters, String latitude, String longitude, String limit, Continuation<? super kotlinx.coroutines.flow.Flow<? extends List<Locate>>> continuation);

    Object searchLocationsNearby(String state, List<String> filters, String latitude, String longitude, String limit, Continuation<? super kotlinx.coroutines.flow.Flow<? extends List<Locate>>> continuation);
}
