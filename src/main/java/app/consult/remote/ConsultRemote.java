/*
 * Declares the remote calls for the consultation flow. Each method takes one request object plus a
 * Kotlin Continuation and returns Object, following the suspend-function calling convention. Under
 * that convention the return value is either the result or the coroutine suspension marker. Each
 * result is an Either whose left side is an AppException and whose right side is the call's domain
 * result, so callers branch on failure instead of catching exceptions. The interface holds no
 * state and imposes no call order.
 */
package app.consult.remote;

import co.obsatix.domain.models.consult.PurchasePrescriptionResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.errors.AppException;

import co.obsatix.domain.models.consult.CommonSymptomsResult;
import co.obsatix.domain.models.consult.JoinCallResult;
import co.obsatix.domain.models.consult.detail.ConsultationDetail;
import co.obsatix.domain.models.consult.DeliveryOption;
import co.obsatix.domain.models.consult.checksearchstatus.CheckSearchStatusResult;
import co.obsatix.domain.models.consult.detail.DownloadMedicalDoc;
import co.obsatix.domain.models.consult.searchgp.SearchForGPResult;
import co.obsatix.domain.models.consult.validatesymptoms.ValidateSymptomsResult;

import com.belrelin.data.model.request.consult.CancelSearchRequest;
import com.belrelin.data.model.request.consult.CommonSymptomsRequest;
import com.belrelin.data.model.request.consult.ExpireSearchRequest;
import com.belrelin.data.model.request.consult.GetConsultDetailRequest;
import com.belrelin.data.model.request.consult.GetDeliveryOptionsRequest;
import com.belrelin.data.model.request.consult.JoinCallRequest;
import com.belrelin.data.model.request.consult.PurchasePrescriptionRequest;
import com.belrelin.data.model.request.consult.RateConsultRequest;
import com.belrelin.data.model.request.consult.ValidateSymptomsRequest;
import com.belrelin.data.model.request.consult.checksearchstatus.CheckSearchStatusRequest;
import com.belrelin.data.model.request.consult.searchgp.SearchForGPRequest;

import util.either.Either;

public interface ConsultRemote {
	/**
	 * The success side is typed as any Object, so rating gives callers no specific result model.
	 */
	Object rateConsult(
			RateConsultRequest rateConsultRequest,
			Continuation<? super Either<? extends AppException, ? extends Object>> continuation);

	/**
	 * Requests come from the data-layer request package while results are co.obsatix domain
	 * models, so this interface is where the two layers meet.
	 */
	Object checkSearchStatus(
			CheckSearchStatusRequest checkSearchStatusRequest,
			Continuation<? super Either<? extends AppException, CheckSearchStatusResult>>
			continuation);

	Object searchForGp(
			SearchForGPRequest searchForGPRequest,
			Continuation<? super Either<? extends AppException, SearchForGPResult>> continuation);

	/**
	 * Expiring a search reports its outcome only as a Boolean on the right side, the same as
	 * cancelSearch.
	 */
	Object expireSearch(
			ExpireSearchRequest expireSearchRequest,
			Continuation<? super Either<? extends AppException, Boolean>> continuation);

	/**
	 * Takes the domain model DownloadMedicalDoc instead of a request type and yields Unit, so
	 * success carries no data beyond the absence of an AppException.
	 */
	Object downloadMedicalDoc(
			DownloadMedicalDoc downloadMedicalDoc,
			Continuation<? super Either<? extends AppException, Unit>> continuation);

	Object validateSymptoms(
			ValidateSymptomsRequest validateSymptomsRequest,
			Continuation<? super Either<? extends AppException, ValidateSymptomsResult>>
			continuation);

	Object commonSymptoms(
			CommonSymptomsRequest commonSymptomsRequest,
			Continuation<? super Either<? extends AppException, CommonSymptomsResult>> continuation);

	/**
	 * Shares the Boolean success shape with expireSearch, so callers can handle both outcomes the
	 * same way.
	 */
	Object cancelSearch(
			CancelSearchRequest cancelSearchRequest,
			Continuation<? super Either<? extends AppException, Boolean>> continuation);

	Object getDeliveryOptions(
			GetDeliveryOptionsRequest getDeliveryOptionsRequest,
			Continuation<? super Either<? extends AppException, DeliveryOption>> continuation);

	/**
	 * Has the same request and result types as searchForGp, so either method can serve a caller
	 * that expects a SearchForGPResult.
	 */
	Object searchForGpAlt(
			SearchForGPRequest searchForGPRequest,
			Continuation<? super Either<? extends AppException, SearchForGPResult>> continuation);

	Object purchasePrescription(
			PurchasePrescriptionRequest purchasePrescriptionRequest,
			Continuation<? super Either<? extends AppException, PurchasePrescriptionResult>> continuation);

	Object getConsultDetail(
			GetConsultDetailRequest getConsultDetailRequest,
			Continuation<? super Either<? extends AppException, ConsultationDetail>> continuation);

	Object joinCall(
			JoinCallRequest joinCallRequest,
			Continuation<? super Either<? extends AppException, JoinCallResult>> continuation);
}
