/*
 * Declares customer-account calls. Suspend functions take a trailing Continuation and resolve to
 * an Either with AppException on the left. The synchronous members read and write values held by
 * the implementation: the current and cached Profile, the pending upload files and a
 * ProfileVerificationPayload. The remote calls cover saved cards, travellers, payments and PayNow,
 * referrals, the balance and file uploads.
 */
package app.api2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import co.obsatix.domain.models.FwdMessage;
import co.obsatix.domain.models.auth.result.Profile;
import co.obsatix.domain.models.customer.payment.payload.GenerateTransactionIdPayload;
import co.obsatix.domain.models.customer.payment.payload.PaymentInquiryTransactionPayload;
import co.obsatix.domain.models.customer.payment.result.PaymentInquiryTransaction;
import co.obsatix.domain.models.customer.payment.result.PaymentSession;
import co.obsatix.domain.models.customer.payment.result.TransactionAndOrderId;
import co.obsatix.domain.models.customer.paynow.PayNow;
import co.obsatix.domain.models.customer.paynow.UpdatePayNowPayload;
import co.obsatix.domain.models.customer.policy.Address;
import co.obsatix.domain.models.customer.profile.update.ProfileVerificationPayload;
import co.obsatix.domain.models.customer.referral.ReferralLink;
import co.obsatix.domain.models.customer.traveller.SaveTravellerPayload;
import co.obsatix.domain.models.payment.result.CreditCardResult;
import co.obsatix.domain.models.payment.result.SavedCard;
import co.obsatix.domain.models.product.travel.Traveller;
import co.obsatix.domain.models.referral.ReferralHistory;

import app.errors.AppException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util.either.Either;

public interface UserService {
    /**
     * Takes a Profile with no Continuation; getCachedProfile and getProfile are the synchronous
     * Profile reads.
     */
    void cacheProfile(Profile profile);

    Object deleteSavedCard(String id, Continuation<? super Either<? extends AppException, Unit>> continuation);

    Object deleteTraveller(String id, Continuation<? super Either<? extends AppException, Unit>> continuation);

    Object fetchAddress(String id, Continuation<? super Either<? extends AppException, Address>> continuation);

    /**
     * Takes no id, unlike fetchCardsForUser and fetchSavedCards, which each take an id string; all
     * three succeed with a List of SavedCard.
     */
    Object fetchAllSavedCards(Continuation<? super Either<? extends AppException, ? extends List<SavedCard>>> continuation);

    Object fetchBalance(Continuation<? super Either<? extends AppException, Double>> continuation);

    Object fetchCardsForUser(String id, Continuation<? super Either<? extends AppException, ? extends List<SavedCard>>> continuation);

    /**
     * Succeeds with CreditCardResult items, a different type from the SavedCard lists.
     */
    Object fetchCreditCards(Continuation<? super Either<? extends AppException, ? extends List<CreditCardResult>>> continuation);

    Object fetchPaymentSession(Continuation<? super Either<? extends AppException, PaymentSession>> continuation);

    Object fetchProfile(Continuation<? super Either<? extends AppException, Profile>> continuation);

    Object fetchPayNow(Continuation<? super Either<? extends AppException, PayNow>> continuation);

    Object fetchReferralHistory(Continuation<? super Either<? extends AppException, ? extends List<ReferralHistory>>> continuation);

    Object fetchReferralLink(Continuation<? super Either<? extends AppException, ReferralLink>> continuation);

    Object fetchSavedCards(String id, Continuation<? super Either<? extends AppException, ? extends List<SavedCard>>> continuation);

    Object fetchTravellers(Continuation<? super Either<? extends AppException, ? extends List<Traveller>>> continuation);

    /**
     * Takes a list of id strings, whereas fetchTravellers takes none; both succeed with a
     * Traveller list.
     */
    Object fetchTravellersByIds(List<String> ids, Continuation<? super Either<? extends AppException, ? extends List<Traveller>>> continuation);

    Object generateTransactionId(GenerateTransactionIdPayload generateTransactionIdPayload, Continuation<? super Either<? extends AppException, TransactionAndOrderId>> continuation);

    Object inquirePaymentTransaction(PaymentInquiryTransactionPayload paymentInquiryTransactionPayload, Continuation<? super Either<? extends AppException, PaymentInquiryTransaction>> continuation);

    /**
     * Same Profile success type as fetchProfile, with no arguments.
     */
    Object refreshProfile(Continuation<? super Either<? extends AppException, Profile>> continuation);

    /**
     * Succeeds with a List of Traveller rather than a single Traveller.
     */
    Object saveTraveller(SaveTravellerPayload saveTravellerPayload, Continuation<? super Either<? extends AppException, ? extends List<Traveller>>> continuation);

    /**
     * Keeps the verification files that wait to be uploaded; null clears them.
     */
    void setPendingUploads(List<? extends File> files);

    void setProfile(Profile profile);

    /**
     * Uploads one file with a label and a list of tag strings, and succeeds with a String.
     */
    Object uploadFile(File file, String label, List<String> tags, Continuation<? super Either<? extends AppException, String>> continuation);

    /**
     * Takes the files and the payload as arguments, the same types that setPendingUploads and
     * updateVerificationPayload accept; succeeds with a FwdMessage.
     */
    Object uploadVerificationFiles(List<? extends File> files, ProfileVerificationPayload profileVerificationPayload, Continuation<? super Either<? extends AppException, FwdMessage>> continuation);

    Profile getCachedProfile();

    Profile getProfile();

    /**
     * Returns a List of File, while setPendingUploads accepts a wildcard list of File subtypes.
     */
    List<File> getPendingUploads();

    void updateVerificationPayload(ProfileVerificationPayload profileVerificationPayload);

    ProfileVerificationPayload getVerificationPayload();

    /**
     * Succeeds with Unit; fetchPayNow is the matching read of the PayNow value.
     */
    Object updatePayNow(UpdatePayNowPayload updatePayNowPayload, Continuation<? super Either<? extends AppException, Unit>> continuation);

}
