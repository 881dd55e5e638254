/*
 * Declares consultation calls. canDownloadDoc is the only synchronous member, returning a boolean
 * for the same DownloadMedicalDoc type that downloadMedicalDoc accepts; the rest are Kotlin
 * suspend functions seen from Java, each resolving to an Either with AppException on the left. The
 * GP search, status check, cancel and expire calls take their own payload types, while the detail
 * and delivery-option lookups key on a patient id and a consult id.
 */
package app.api2;

import co.obsatix.domain.models.consult.PurchasePrescriptionResult;
import co.obsatix.domain.models.consult.CommonSymptomsResult;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import co.obsatix.domain.models.consult.DeliveryOption;
import co.obsatix.domain.models.consult.JoinCallPayload;
import co.obsatix.domain.models.consult.JoinCallResult;
import co.obsatix.domain.models.consult.PurchasePrescriptionPayload;
import co.obsatix.domain.models.consult.RateConsultPayload;
import co.obsatix.domain.models.consult.cancelsearch.CancelSearchPayload;
import co.obsatix.domain.models.consult.checksearchstatus.CheckSearchStatusPayload;
import co.obsatix.domain.models.consult.checksearchstatus.CheckSearchStatusResult;
import co.obsatix.domain.models.consult.detail.ConsultationDetail;
import co.obsatix.domain.models.consult.detail.DownloadMedicalDoc;
import co.obsatix.domain.models.consult.expiresearch.ExpireSearchPayload;
import co.obsatix.domain.models.consult.searchgp.SearchForGPPayload;
import co.obsatix.domain.models.consult.searchgp.SearchForGPResult;
import co.obsatix.domain.models.consult.validatesymptoms.ValidateSymptomsPayload;
import co.obsatix.domain.models.consult.validatesymptoms.ValidateSymptomsResult;

import app.errors.AppException;

import util.either.Either;

public interface ConsultService {
    boolean canDownloadDoc(DownloadMedicalDoc downloadMedicalDoc);

    /**
     * Succeeds with a Boolean, as expireSearch does, rather than with a result object.
     */
    Object cancelSearch(CancelSearchPayload cancelSearchPayload, Continuation<? super Either<? extends AppException, Boolean>> continuation);

    Object checkSearchStatus(CheckSearchStatusPayload checkSearchStatusPayload, Continuation<? super Either<? extends AppException, CheckSearchStatusResult>> continuation);

    Object downloadMedicalDoc(DownloadMedicalDoc downloadMedicalDoc, Continuation<? super Either<? extends AppException, Unit>> continuation);

    Object expireSearch(ExpireSearchPayload expireSearchPayload, Continuation<? super Either<? extends AppException, Boolean>> continuation);

    Object fetchConsultData(String symptom, Continuation<? super Either<? extends AppException, CommonSymptomsResult>> continuation);

    Object getConsultationDetail(String patientId, String consultId, Continuation<? super Either<? extends AppException, ConsultationDetail>> continuation);

    Object getDeliveryOption(String patientId, String consultId, Continuation<? super Either<? extends AppException, DeliveryOption>> continuation);

    Object joinCall(JoinCallPayload joinCallPayload, Continuation<? super Either<? extends AppException, JoinCallResult>> continuation);

    /**
     * Succeeds with a PurchasePrescriptionResult; delivery choices come from the separate
     * getDeliveryOption call.
     */
    Object purchasePrescription(PurchasePrescriptionPayload purchasePrescriptionPayload, Continuation<? super Either<? extends AppException, PurchasePrescriptionResult>> continuation);

    /**
     * Its success type is a wildcard over Object, so callers receive an untyped value that they
     * must cast or ignore.
     */
    Object rateConsult(RateConsultPayload rateConsultPayload, Continuation<? super Either<? extends AppException, ? extends Object>> continuation);

    Object searchForGp(SearchForGPPayload searchForGPPayload, Continuation<? super Either<? extends AppException, SearchForGPResult>> continuation);

    /**
     * Same payload and result types as searchForGp, so one SearchForGPPayload fits both calls.
     */
    Object searchForGpAgain(SearchForGPPayload searchForGPPayload, Continuation<? super Either<? extends AppException, SearchForGPResult>> continuation);

    Object validateSymptoms(ValidateSymptomsPayload validateSymptomsPayload, Continuation<? super Either<? extends AppException, ValidateSymptomsResult>> continuation);
}
