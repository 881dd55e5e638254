/*
 * Coroutine body that receives a flow collector and, without using it, sets loading to true and
 * clears any previous error, leaving refreshing as it was. create builds a fresh instance bound to
 * the same ViewStateHandling and ignores its argument. invoke then runs that new instance's
 * invokeSuspend straight away.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.belrelin.codigo.utils.ViewStateHandling$load$1", f = "ViewStateHandling.kt", l = {}, m = "invokeSuspend")
public final class ViewStateLoadSuccessAction extends SuspendLambda implements Function2<FlowCollector<Object>, Continuation<? super Unit>, Object> {

    public final ViewStateHandling<Object> viewState;

    public ViewStateLoadSuccessAction(ViewStateHandling<Object> viewStateHandling, Continuation<? super ViewStateLoadSuccessAction> continuation2) {
        super(2, (Continuation) continuation2);
        this.viewState = viewStateHandling;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // The obj argument is dropped, because this lambda keeps no per-call state, only the
        // shared viewState.
        return (Continuation<Unit>) (Continuation) new ViewStateLoadSuccessAction(this.viewState, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(FlowCollector<Object> obj, Continuation<? super Unit> continuation2) {
        return ((ViewStateLoadSuccessAction) (Object) create(obj, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when the resume value is a failure; invoke passes Unit.INSTANCE.
        ResultKt.throwOnFailure(result);
        MutableLiveData<Boolean> loading = this.viewState.getLoading();
        Boolean bool = Boolean.TRUE;
        loading.setValue(bool);
        this.viewState.getError().setValue(null);
        return Unit.INSTANCE;
    }
}
