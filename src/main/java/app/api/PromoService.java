/*
 * Reads promotions, offers and the latest-content feed as suspending GET calls, each answered with
 * an FwdResponse around its data. The feed comes in a public and a member variant that take the
 * same page and type filters.
 */
package app.api;

import com.belrelin.data.model.response.FwdResponse;
import com.belrelin.data.model.response.promo.LatestResponse;
import com.belrelin.data.model.response.promo.OfferBottomData;
import com.belrelin.data.model.response.promo.OfferData;
import com.belrelin.data.model.response.promo.OfferDetailData;
import com.belrelin.data.model.response.promo.PromoData;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PromoService {

    @GET("/v1/promo")
    Object getPromo(Continuation<? super Response<FwdResponse<PromoData>>> continuation);

    @GET("/v1/offer/bottom")
    Object getBottomOffers(Continuation<? super Response<FwdResponse<List<OfferBottomData>>>> continuation);

    /**
     * id fills the path segment, and a null id throws before the request is sent.
     */
    @GET("/v1/offer/detail/{id}")
    Object getOfferDetail(@Path("id") String id, Continuation<? super Response<FwdResponse<OfferDetailData>>> continuation);

    /**
     * page is a primitive int, so it is always sent. types expands to one types parameter per
     * element; for example, [1, 3] gives types=1&types=3, and an empty list adds none.
     */
    @GET("/v1/latest")
    Object getLatest(@Query("page") int page, @Query("types") List<Integer> types,
                     Continuation<? super Response<FwdResponse<LatestResponse>>> continuation);

    @GET("/v1/latest/member")
    Object getLatestForMember(@Query("page") int page, @Query("types") List<Integer> types, Continuation<? super Response<FwdResponse<LatestResponse>>> continuation);

    /**
     * userType is a primitive int and is always present in the query.
     */
    @GET("/v1/offer")
    Object getOffers(@Query("userType") int userType, Continuation<? super Response<FwdResponse<List<OfferData>>>> continuation);
}
