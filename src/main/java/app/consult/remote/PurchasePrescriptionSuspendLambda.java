/*
 * Coroutine lambda that maps a PurchasePrescriptionResponse into a PurchasePrescriptionResult,
 * substituting empty strings for null fields. invoke builds a fresh instance through create, which
 * stores the response in argument. It then runs invokeSuspend, which reads that argument and
 * returns the result without suspending.
 */
package app.consult.remote;

import runtime.Results;
import runtime.UnitValue;
import coroutines.Continuation2;

import kotlin.jvm.functions.Function2;

import co.obsatix.domain.models.consult.PurchasePrescriptionResult;

import com.belrelin.data.model.response.consult.PurchasePrescriptionResponse;

import coroutines.internal.CoroutineDebugInfo;
import coroutines.internal.SuspendFunctionBase;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@CoroutineDebugInfo(c = "com.belrelin.data.datasource.remote.consult.ConsultRemoteImpl$purchasePrescription$3", f = "ConsultRemoteImpl.kt", l = {}, m = "invokeSuspend")
public final class PurchasePrescriptionSuspendLambda extends SuspendFunctionBase implements Function2 {
	public Object argument;

	public PurchasePrescriptionSuspendLambda(Continuation2<? super PurchasePrescriptionSuspendLambda> continuation) {
		// Arity 2 matches Function2: the response value and the continuation.
		super(2, (Continuation2) continuation);
	}

	@Override
	public final Continuation2<UnitValue> create(Object value, Continuation2<?> continuation) {
		// A new instance per call keeps each response in its own argument field, so separate
		// invocations never overwrite each other.
		PurchasePrescriptionSuspendLambda suspendLambda = new PurchasePrescriptionSuspendLambda((Continuation2) continuation);
		suspendLambda.argument = value;
		return (Continuation2<UnitValue>) (Continuation2) suspendLambda;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		// The value must be a PurchasePrescriptionResponse; any other type fails here with
		// ClassCastException.
		return ((PurchasePrescriptionSuspendLambda) (Object) create((PurchasePrescriptionResponse) value, (Continuation2) continuation)).invokeSuspend(UnitValue.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object value) {
		CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;

		// Rethrows if the resume value carries a failure, before any mapping runs.
		Results.throwOnFailure(value);

		PurchasePrescriptionResponse response = (PurchasePrescriptionResponse) this.argument;
		String str;
		String deliveryId;
		String code;
		String message;

		// Fields map in the order purchase list id, delivery collection id, code, message. For
		// example, a null message with code "OK" gives message "" and code "OK".
		return new PurchasePrescriptionResult(
				(str = response.getPurchaseListId()) == null ? "" : str, (deliveryId = response.getDeliveryCollectionId()) == null ? "" : deliveryId, (code = response.getCode()) == null ? "" : code, (message = response.getMessage()) != null ? message : "");
	}
}
