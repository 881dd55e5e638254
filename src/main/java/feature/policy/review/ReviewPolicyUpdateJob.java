/*
 * Coroutine body for ReviewPolicyViewModel that puts a given Policy into the view model's
 * policyState. The view model and policy are captured at construction. create copies them into a
 * fresh instance, and invoke runs that instance's invokeSuspend at once with Unit. The body has no
 * suspension point, so it completes in a single pass.
 */
package feature.policy.review;

import co.obsatix.domain.models.customer.policy.Policy;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.belrelin.codigo.feature.home.mypolicy.manage.life.review.ReviewPolicyViewModel$updatePolicy$1", f = "ReviewPolicyViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReviewPolicyUpdateJob extends SuspendLambda implements Function2 {
    public final Policy $policy;
    public final ReviewPolicyViewModel this$0;

    public ReviewPolicyUpdateJob(ReviewPolicyViewModel reviewPolicyViewModel, Policy policy, Continuation<? super ReviewPolicyUpdateJob> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = reviewPolicyViewModel;
        this.$policy = policy;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReviewPolicyUpdateJob(this.this$0, this.$policy, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ReviewPolicyUpdateJob) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object prev$iv$iv;
        MutableStateFlow $this$update$iv$iv;
        Policy policy;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows the failure if the body was started with a failed result; a successful value is
        // otherwise ignored.
        ResultKt.throwOnFailure(result);
        $this$update$iv$iv = this.this$0.policyState;
        policy = this.$policy;
        // Replace whatever policy is currently held with the given one.
        do {
            // compareAndSet retries if another writer changed the state after this read. The new
            // value does not depend on prev, so the loop always ends with the state equal to
            // policy.
            prev$iv$iv = $this$update$iv$iv.getValue();
        } while (!$this$update$iv$iv.compareAndSet(prev$iv$iv, policy));
        return Unit.INSTANCE;
    }
}
