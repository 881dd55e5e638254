/*
 * Implements a two-argument suspend lambda over FaqResult values, bound to one FaqRepositoryImpl.
 * Each invoke goes through create, which makes a new collector holding the value, and then runs
 * invokeSuspend on that new collector. The instance that invoke was called on is therefore left
 * unchanged. invokeSuspend completes in a single step and returns Unit without suspending.
 */
package data.repository;

import app.coroutines.Continuation2;
import kotlin.jvm.functions.Function2;
import co.obsatix.domain.models.FaqResult;
import coroutines.internal.DebugMetadata;
import coroutines.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Hands each collected FAQ result to the repository's second dependency.
@DebugMetadata(c = "com.belrelin.data.repository.FaqRepositoryImpl$getFaq$1", f = "FaqRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class FaqResultCollector extends SuspendLambda implements Function2<FaqResult, Continuation2<? super Unit>, Object> {
    // Holds the FaqResult that create passes in. invokeSuspend reads it back and casts it.
    public Object result;
    public final FaqRepositoryImpl repository;

    public FaqResultCollector(FaqRepositoryImpl faqRepositoryImpl, Continuation2<? super FaqResultCollector> continuation) {
        // The 2 is the lambda's arity, matching the FaqResult and continuation parameters.
        super(2, (Continuation2) continuation);
        this.repository = faqRepositoryImpl;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        FaqResultCollector faqResultCollector = new FaqResultCollector(this.repository, (Continuation2) continuation);
        faqResultCollector.result = obj;
        return (Continuation2<Unit>) (Continuation2) faqResultCollector;
    }

    @Override
    public final Object invoke(FaqResult faqResult, Continuation2<? super Unit> continuation) {
        return ((FaqResultCollector) (Object) create(faqResult, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, so nothing is shown in that case.
        ResultKt.throwOnFailure(obj);
        FaqResult faqResult = (FaqResult) this.result;
        this.repository.local.showResult(faqResult);
        return Unit.INSTANCE;
    }
}
