package app.elretro;

import flow.ContentFlow;

import co.obsatix.domain.models.contactus.RenmeLixTimeslot;
import co.obsatix.domain.models.contactus.ProductLabel;

import com.belrelin.data.model.request.content.RenmeLixRequest;
import com.belrelin.data.model.request.content.RenmeLixTimeslotRequestParam;

import app.errors.AppException;

import coroutines.Continuation2;

import util.either.Either;

import java.util.List;

/**
 * Each call that takes a continuation delivers an Either: an AppException on failure, the value on
 * success.
 */
public interface RenmeLixRepository {
    Object fetchMessage(Continuation2<? super Either<? extends AppException, String>> continuation2);

    Object fetchProductLabels(Continuation2<? super Either<? extends AppException, ? extends List<ProductLabel>>> continuation2);

    Object fetchSubjects(Continuation2<? super Either<? extends AppException, ? extends List<String>>> continuation2);

    /**
     * A timeslot lookup needs the request parameters as well as the continuation.
     */
    Object fetchTimeslot(RenmeLixTimeslotRequestParam renmeLixTimeslotRequestParam, Continuation2<? super Either<? extends AppException, RenmeLixTimeslot>> continuation2);

    ContentFlow getDataSource();

    ContactUsFlow getLocalSource();

    Object sendRequest(SendRequestInput input);

    Object submitRenmeLix(RenmeLixRequest renmeLixRequest, Continuation2<? super Either<? extends AppException, String>> continuation2);
}
