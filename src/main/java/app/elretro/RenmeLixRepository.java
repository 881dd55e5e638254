/*
 * Declares asynchronous fetch and submit operations plus two source accessors. Each method that
 * takes a Continuation follows the Kotlin coroutine convention: it returns Object and completes
 * with an Either whose first side is an AppException and second side the payload, such as a
 * String, a list, a timeslot or MasterData.
 */
package app.elretro;

import kotlinx.coroutines.flow.Flow;

import co.obsatix.domain.models.contactus.RenmeLixTimeslot;
import co.obsatix.domain.models.contactus.ProductLabel;
import co.obsatix.domain.models.master.MasterData;

import com.belrelin.data.model.request.content.RenmeLixRequest;
import com.belrelin.data.model.request.content.RenmeLixTimeslotRequestParam;

import app.errors.AppException;

import kotlin.coroutines.Continuation;

import util.either.Either;

import java.util.List;

public interface RenmeLixRepository {
    Object fetchMessage(Continuation<? super Either<? extends AppException, String>> continuation);

    Object fetchProductLabels(Continuation<? super Either<? extends AppException, ? extends List<ProductLabel>>> continuation);

    Object fetchSubjects(Continuation<? super Either<? extends AppException, ? extends List<String>>> continuation);

    /**
     * Only fetchTimeslot and submitRenmeLix take a request argument besides the Continuation.
     */
    Object fetchTimeslot(RenmeLixTimeslotRequestParam renmeLixTimeslotRequestParam, Continuation<? super Either<? extends AppException, RenmeLixTimeslot>> continuation);

    /**
     * Returns a Flow directly, without a Continuation, so callers collect values from it rather
     * than await a single Either.
     */
    Flow<String> getDataSource();

    ContactUsFlow getLocalSource();

    Object sendRequest(Continuation<? super Either<? extends AppException, MasterData>> continuation);

    Object submitRenmeLix(RenmeLixRequest renmeLixRequest, Continuation<? super Either<? extends AppException, String>> continuation);
}
