/*
 * Declares lookups for contact details and reference data such as master data, product categories
 * and product labels, plus one submission, requestRenmeLix. Only observeContactNumber and
 * observeContactUs lack a Continuation.
 */
package app.api2;

import kotlin.coroutines.Continuation;

import co.obsatix.domain.models.auth.payload.RenmeLixPayload;
import co.obsatix.domain.models.contactus.RenmeLixTimeslot;
import co.obsatix.domain.models.contactus.ContactUs;
import co.obsatix.domain.models.contactus.ProductLabel;
import co.obsatix.domain.models.master.MasterData;
import co.obsatix.domain.models.master.ProductCategory;

import app.errors.AppException;

import java.util.List;

import util.either.Either;

/**
 * Fetch calls yield an Either of AppException or the value; the observe methods are synchronous
 * and return a Flow.
 */
public interface ContactUsService {
    Object getContactAddress(Continuation<? super Either<? extends AppException, String>> continuation);

    /**
     * The only lookup keyed by an argument, a phone number string.
     */
    Object getRenmeLixTimeslot(String phoneNumber, Continuation<? super Either<? extends AppException, RenmeLixTimeslot>> continuation);

    Object getContactEmail(Continuation<? super Either<? extends AppException, String>> continuation);

    /**
     * List results are typed with a wildcard, so the value reads as a List of String without
     * promising any particular List class.
     */
    Object getContactHours(Continuation<? super Either<? extends AppException, ? extends List<String>>> continuation);

    Object getContactMessage(Continuation<? super Either<? extends AppException, String>> continuation);

    Object getContactPhone(Continuation<? super Either<? extends AppException, String>> continuation);

    Object getContactSubjects(Continuation<? super Either<? extends AppException, ? extends List<String>>> continuation);

    Object getContactWhatsapp(Continuation<? super Either<? extends AppException, String>> continuation);

    /**
     * Succeeds with the whole MasterData object, whereas the category and label calls succeed with
     * lists.
     */
    Object getMasterData(Continuation<? super Either<? extends AppException, MasterData>> continuation);

    Object getProductCategories(Continuation<? super Either<? extends AppException, ? extends List<ProductCategory>>> continuation);

    Object getProductLabels(Continuation<? super Either<? extends AppException, ? extends List<ProductLabel>>> continuation);

    kotlinx.coroutines.flow.Flow<String> observeContactNumber();

    kotlinx.coroutines.flow.Flow<ContactUs> observeContactUs();

    /**
     * Sends the RenmeLixPayload and succeeds with a String; the payload type comes from the auth
     * payload package.
     */
    Object requestRenmeLix(RenmeLixPayload renmeLixPayload, Continuation<? super Either<? extends AppException, String>> continuation);
}
