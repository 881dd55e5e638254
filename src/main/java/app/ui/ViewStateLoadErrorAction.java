/*
 * Coroutine body for the error branch of a ViewStateHandling load. It receives the flow collector
 * and the thrown error, turns off the loading and refreshing flags, and publishes the resolved
 * error. invoke copies the throwable onto a fresh instance and runs invokeSuspend on it straight
 * away, so the instance the caller built serves only as a template.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.belrelin.codigo.utils.ViewStateHandling$load$3", f = "ViewStateHandling.kt", l = {}, m = "invokeSuspend")
public final class ViewStateLoadErrorAction extends SuspendLambda implements Function3<FlowCollector<Object>, Throwable, Continuation<? super Unit>, Object> {

    // invoke sets this field before invokeSuspend runs, and invokeSuspend reads it from here.
    public Throwable throwable;

    public final ViewStateHandling<Object> viewState;

    public ViewStateLoadErrorAction(ViewStateHandling<Object> viewStateHandling, Continuation<? super ViewStateLoadErrorAction> continuation2) {
        super(3, (Continuation) continuation2);
        this.viewState = viewStateHandling;
    }

    @Override
    public final Object invoke(FlowCollector<Object> scope, Throwable th, Continuation<? super Unit> continuation2) {
        ViewStateLoadErrorAction viewStateLoadErrorAction = new ViewStateLoadErrorAction(this.viewState, (Continuation) continuation2);
        viewStateLoadErrorAction.throwable = th;
        return viewStateLoadErrorAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; invoke passes Unit.INSTANCE, so the direct
        // path goes through.
        ResultKt.throwOnFailure(result);
        Throwable th = this.throwable;
        MutableLiveData<Boolean> loading = this.viewState.getLoading();
        Boolean bool = Boolean.FALSE;
        // Both flags are cleared before the error is set, so observers of error find loading
        // already false.
        loading.setValue(bool);
        this.viewState.getRefreshing().setValue(bool);
        this.viewState.getError().setValue(this.viewState.errorHelper.resolve(th));
        return Unit.INSTANCE;
    }
}
