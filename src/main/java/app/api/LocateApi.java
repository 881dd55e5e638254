/*
 * Declares the location searches for workshops and clinics, plus a filter lookup for one clinic
 * kind. Each search passes its criteria as GET query parameters. A null argument leaves its
 * parameter out, and each list entry becomes its own repeated parameter. Latitude and longitude
 * travel as strings, so callers format them before the call.
 */
package app.api;

import com.belrelin.data.model.response.FwdResponse;
import com.belrelin.data.model.response.content.StateData;
import com.belrelin.data.model.response.locate.LocateData;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LocateApi {

    /**
     * Two area ids, a and b, expand to AreaId=a&AreaId=b, and an empty list sends no AreaId at
     * all.
     */
    @GET("/v1/locate/workshop/search")
    Object searchWorkshops(@Query("CategoryId") String categoryId,
            @Query("AreaId") List<String> areaIds,
            @Query("Keywords") String keywords,
            @Query("Latitude") String latitude,
            @Query("Longitude") String longitude,
            Continuation<? super Response<FwdResponse<List<LocateData>>>> continuation);

    @GET("/v1/locate/clinic/maid/search")
    Object searchMaidClinics(@Query("ClinicType") String clinicType,
            @Query("AreaId") List<String> areaIds,
            @Query("Keywords") String keywords,
            @Query("Latitude") String latitude,
            @Query("Longitude") String longitude,
            Continuation<? super Response<FwdResponse<List<LocateData>>>> continuation);

    @GET("/v1/locate/clinic/travel/search")
    Object searchTravelClinics(@Query("ClinicType") String clinicType,
            @Query("AreaId") List<String> areaIds,
            @Query("Keywords") String keywords,
            @Query("Latitude") String latitude,
            @Query("Longitude") String longitude,
            Continuation<? super Response<FwdResponse<List<LocateData>>>> continuation);

    /**
     * Filters by country, region, state, city and a lower-case type key instead of area ids.
     * Parameter names are sent with exactly the casing written here.
     */
    @GET("/v1/locate/clinic/ih/search")
    Object searchIhClinics(@Query("Country") String country,
            @Query("Region") String region,
            @Query("State") String state,
            @Query("City") String city,
            @Query("type") String type,
            @Query("Keywords") String keywords,
            @Query("Latitude") String latitude,
            @Query("Longitude") String longitude,
            Continuation<? super Response<FwdResponse<List<LocateData>>>> continuation);

    /**
     * Uses a lower-case country key, unlike the capitalised Country of searchIhClinics, and
     * returns StateData entries.
     */
    @GET("/v1/locate/clinic/ih/getfilter")
    Object getIhFilters(@Query("country") String country,
            Continuation<? super Response<FwdResponse<List<StateData>>>> continuation);
}
