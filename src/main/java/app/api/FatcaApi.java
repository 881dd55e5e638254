package app.api;

import com.belrelin.data.model.response.fatca.GetCountryListResponse;
import com.belrelin.data.model.response.fatca.GetTaxStructureResponse;
import com.belrelin.data.model.response.fatca.SubmitTaxInfoResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.coroutines.Continuation2;

import app.net.HttpResponse;

import app.net.http.Get;
import app.net.http.Multipart;
import app.net.http.Part;
import app.net.http.Post;

/**
 * Responses here are their own types, not wrapped in FwdResponse.
 */
public interface FatcaApi {

    @Get("/v1/customer/getTaxStructure")
    Object getTaxStructure(Continuation2<? super HttpResponse<GetTaxStructureResponse>> continuation);

    @Get("/v1/customer/getCountryList")
    Object getCountryList(Continuation2<? super HttpResponse<GetCountryListResponse>> continuation);

    /**
     * The named "data" part is sent together with every file part in list.
     */
    @Multipart
    @Post("/v1/customer/submitTaxInfo")
    Object submitTaxInfo(@Part("data") RequestBody requestBody,
            @Part List<MultipartBody.Part> list,
            Continuation2<? super HttpResponse<SubmitTaxInfoResponse>> continuation);
}
