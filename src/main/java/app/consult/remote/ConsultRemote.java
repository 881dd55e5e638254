package app.consult.remote;

import runtime.UnitValue;
import coroutines.Continuation2;

import app.consultation.document.PurchasePrescriptionContinuation;
import app.errors.AppException;

import co.obsatix.domain.models.consult.CommonSymptomsResult;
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

/**
 * Each call takes a continuation and returns Object, which is the suspend-function calling shape.
 * The outcome arrives as an Either whose left side is an AppException and whose right side is the
 * result.
 */
public interface ConsultRemote {
	/**
	 * The success value is untyped Object, unlike the other calls.
	 */
	Object rateConsult(
			RateConsultRequest rateConsultRequest,
			Continuation2<? super Either<? extends AppException, ? extends Object>> continuation2);

	Object checkSearchStatus(
			CheckSearchStatusRequest checkSearchStatusRequest,
			Continuation2<? super Either<? extends AppException, CheckSearchStatusResult>>
			continuation2);

	/**
	 * searchForGpAlt takes the same request type and yields the same result type.
	 */
	Object searchForGp(
			SearchForGPRequest searchForGPRequest,
			Continuation2<? super Either<? extends AppException, SearchForGPResult>> continuation2);

	/**
	 * The success value is a Boolean, as with cancelSearch.
	 */
	Object expireSearch(
			ExpireSearchRequest expireSearchRequest,
			Continuation2<? super Either<? extends AppException, Boolean>> continuation2);

	/**
	 * Only success or failure is reported; there is no payload.
	 */
	Object downloadMedicalDoc(
			DownloadMedicalDoc downloadMedicalDoc,
			Continuation2<? super Either<? extends AppException, UnitValue>> continuation2);

	Object validateSymptoms(
			ValidateSymptomsRequest validateSymptomsRequest,
			Continuation2<? super Either<? extends AppException, ValidateSymptomsResult>>
			continuation2);

	Object commonSymptoms(
			CommonSymptomsRequest commonSymptomsRequest,
			Continuation2<? super Either<? extends AppException, CommonSymptomsResult>> continuation2);

	Object cancelSearch(
			CancelSearchRequest cancelSearchRequest,
			Continuation2<? super Either<? extends AppException, Boolean>> continuation2);

	Object getDeliveryOptions(
			GetDeliveryOptionsRequest getDeliveryOptionsRequest,
			Continuation2<? super Either<? extends AppException, DeliveryOption>> continuation2);

	Object searchForGpAlt(
			SearchForGPRequest searchForGPRequest,
			Continuation2<? super Either<? extends AppException, SearchForGPResult>> continuation2);

	/**
	 * These last three calls take a specific continuation class instead of the generic
	 * Either-typed continuation.
	 */
	Object purchasePrescription(
			PurchasePrescriptionRequest purchasePrescriptionRequest,
			PurchasePrescriptionContinuation continuation);

	Object getConsultDetail(
			GetConsultDetailRequest getConsultDetailRequest,
			GetConsultDetailContinuation continuation);

	Object joinCall(
			JoinCallRequest joinCallRequest,
			JoinCallContinuation continuation);
}
