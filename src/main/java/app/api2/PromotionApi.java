package app.api2;

import app.errors.AppException;
import util.either.Either;

import kotlin.coroutines.Continuation;

import co.obsatix.domain.models.promotion.Offer;
import co.obsatix.domain.models.promotion.OfferBottom;
import co.obsatix.domain.models.promotion.OfferDetail;
import co.obsatix.domain.models.promotion.Promotions;

import java.util.List;

/**
 * Provides promotion list and offer browsing
 */
public interface PromotionApi {

    /**
     * Each method here returns its result or a suspension marker. The Either arrives through
     * continuation.
     */
    public Object getPromotions(Continuation<? super Either<? extends AppException, Promotions>> continuation);

    public Object getOfferBottoms(Continuation<? super Either<? extends AppException, ? extends List<OfferBottom>>> continuation);

    public Object getOfferDetail(String offerId, Continuation<? super Either<? extends AppException, OfferDetail>> continuation);

    public Object getOffers(Continuation<? super Either<? extends AppException, ? extends List<Offer>>> continuation);

    /**
     * One page of the latest feed, limited to the given offer types (all types when empty).
     */
    public Object getOffersPage(int page, List<Integer> types, Continuation<? super Either<? extends AppException, ? extends List<Offer>>> continuation);
}
