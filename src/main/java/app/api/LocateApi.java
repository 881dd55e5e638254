package app.api;

import com.belrelin.data.model.response.FwdResponse;
import com.belrelin.data.model.response.content.StateData;
import com.belrelin.data.model.response.locate.LocateData;

import java.util.List;

import app.coroutines.Continuation2;

import app.net.HttpResponse;

import app.net.http.Get;
import app.net.http.Query;

public interface LocateApi {

    /**
     * AreaId is a list, so several area ids can be sent. Latitude and longitude go as strings, so
     * the caller formats the numbers.
     */
    @Get("/v1/locate/workshop/search")
    Object searchWorkshops(@Query("CategoryId") String categoryId,
            @Query("AreaId") List<String> areaIds,
            @Query("Keywords") String keywords,
            @Query("Latitude") String latitude,
            @Query("Longitude") String longitude,
            Continuation2<? super HttpResponse<FwdResponse<List<LocateData>>>> continuation);

    /**
     * The maid and travel clinic searches take identical parameters and differ only in path.
     */
    @Get("/v1/locate/clinic/maid/search")
    Object searchMaidClinics(@Query("ClinicType") String clinicType,
            @Query("AreaId") List<String> areaIds,
            @Query("Keywords") String keywords,
            @Query("Latitude") String latitude,
            @Query("Longitude") String longitude,
            Continuation2<? super HttpResponse<FwdResponse<List<LocateData>>>> continuation);

    @Get("/v1/locate/clinic/travel/search")
    Object searchTravelClinics(@Query("ClinicType") String clinicType,
            @Query("AreaId") List<String> areaIds,
            @Query("Keywords") String keywords,
            @Query("Latitude") String latitude,
            @Query("Longitude") String longitude,
            Continuation2<? super HttpResponse<FwdResponse<List<LocateData>>>> continuation);

    /**
     * Parameter names are sent exactly as written, so "type" here and "country" in getIhFilters
     * stay lower-case while the others are capitalised.
     */
    @Get("/v1/locate/clinic/ih/search")
    Object searchIhClinics(@Query("Country") String country,
            @Query("Region") String region,
            @Query("State") String state,
            @Query("City") String city,
            @Query("type") String type,
            @Query("Keywords") String keywords,
            @Query("Latitude") String latitude,
            @Query("Longitude") String longitude,
            Continuation2<? super HttpResponse<FwdResponse<List<LocateData>>>> continuation);

    @Get("/v1/locate/clinic/ih/getfilter")
    Object getIhFilters(@Query("country") String country,
            Continuation2<? super HttpResponse<FwdResponse<List<StateData>>>> continuation);
}
