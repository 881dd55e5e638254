package app.api2;

import kotlin.coroutines.Continuation;

import co.obsatix.domain.models.locate.Locate;
import co.obsatix.domain.models.master.IHFilterValues;

import java.util.List;

public interface LocateService {
    /**
     * Synchronous; returns a Flow directly without a Continuation.
     */
    kotlinx.coroutines.flow.Flow<List<IHFilterValues>> getFilterValues(String str);

    Object searchLocations(String str, List<String> list, String str2, String str3, String str4, Continuation<? super kotlinx.coroutines.flow.Flow<? extends List<Locate>>> continuation);

    /**
     * Eight positional Strings; a swapped argument still compiles, so match the order exactly.
     */
    Object searchLocationsAdvanced(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, Continuation<? super kotlinx.coroutines.flow.Flow<? extends List<Locate>>> continuation);

    /**
     * Same parameter shape as searchLocations and searchLocationsNearby.
     */
    Object searchLocationsByRegion(String str, List<String> list, String str2, String str3, String str4, Continuation<? super kotlinx.coroutines.flow.Flow<? extends List<Locate>>> continuation);

    Object searchLocationsNearby(String str, List<String> list, String str2, String str3, String str4, Continuation<? super kotlinx.coroutines.flow.Flow<? extends List<Locate>>> continuation);
}
