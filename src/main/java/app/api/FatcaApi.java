/*
 * Declares the tax-information endpoints: two GETs that fetch the tax structure and the country
 * list, and a multipart POST that submits the filled-in data with attached files. Replies are bare
 * models, not wrapped in FwdResponse.
 */
package app.api;

import com.belrelin.data.model.response.fatca.GetCountryListResponse;
import com.belrelin.data.model.response.fatca.GetTaxStructureResponse;
import com.belrelin.data.model.response.fatca.SubmitTaxInfoResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.POST;

public interface FatcaApi {

    @GET("/v1/customer/getTaxStructure")
    Object getTaxStructure(Continuation<? super Response<GetTaxStructureResponse>> continuation);

    /**
     * These paths sit under /v1/customer, like the customer profile calls.
     */
    @GET("/v1/customer/getCountryList")
    Object getCountryList(Continuation<? super Response<GetCountryListResponse>> continuation);

    /**
     * The named "data" part is sent together with every file part in parts.
     */
    @Multipart
    @POST("/v1/customer/submitTaxInfo")
    Object submitTaxInfo(@Part("data") RequestBody requestBody,
            @Part List<MultipartBody.Part> parts,
            Continuation<? super Response<SubmitTaxInfoResponse>> continuation);
}
