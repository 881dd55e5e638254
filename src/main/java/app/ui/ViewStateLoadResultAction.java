/*
 * Coroutine body run for each value a ViewStateHandling load emits. It clears the error and
 * loading flags, and for list values it also sets refreshing. create copies the emitted value onto
 * a fresh instance and invoke runs that copy's invokeSuspend at once, so the state lives with each
 * call and not on the receiver.
 */
package app.ui;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.belrelin.codigo.utils.ViewStateHandling$load$2", f = "ViewStateHandling.kt", l = {}, m = "invokeSuspend")
public final class ViewStateLoadResultAction extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {

    public Object value;

    public final ViewStateHandling<Object> viewState;

    public ViewStateLoadResultAction(ViewStateHandling<Object> viewStateHandling, Continuation<? super ViewStateLoadResultAction> continuation2) {
        super(2, (Continuation) continuation2);
        this.viewState = viewStateHandling;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        ViewStateLoadResultAction viewStateLoadResultAction = new ViewStateLoadResultAction(this.viewState, (Continuation) continuation2);
        viewStateLoadResultAction.value = obj;
        return (Continuation<Unit>) (Continuation) viewStateLoadResultAction;
    }

    @Override
    public final Object invoke(Object obj, Continuation<? super Unit> continuation2) {
        return ((ViewStateLoadResultAction) (Object) create(obj, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Object t = this.value;
        List list = t instanceof List ? (List) t : null;
        // Example: an empty list sets refreshing to true, and a list of one item sets it to false.
        // A non-list or null value leaves refreshing unchanged.
        if (list != null) {
            this.viewState.getRefreshing().setValue(Boolean.valueOf(list.isEmpty()));
        }
        // The error is cleared before loading goes false, so observers reacting to loading see no
        // stale error.
        this.viewState.getError().setValue(null);
        this.viewState.getLoading().setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
