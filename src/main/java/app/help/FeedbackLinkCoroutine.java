/*
 * One-shot coroutine body that reads the URL from the view model's feedbackSource.getApiUrl(),
 * stores it as summaryText, logs it, passes it to the onResult callback, then cancels and clears
 * the view model's job. create copies the view model and callback into a new instance, and invoke
 * runs that copy's invokeSuspend with Unit, so each launch starts from a new object. The body
 * makes no suspending call, so it runs once straight through.
 */
package app.help;

import app.log.AppLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

@DebugMetadata(c = "com.belrelin.codigo.feature.more.v2.help.HelpViewModel$getFeedbackLink$1", f = "HelpViewModel.kt", l = {}, m = "invokeSuspend")
public final class FeedbackLinkCoroutine extends SuspendLambda implements Function2 {
    public final Function1<String, Unit> onResult;
    public final HelpViewModel viewModel;

    public FeedbackLinkCoroutine(HelpViewModel viewModel, Function1<? super String, Unit> onResult, Continuation<? super FeedbackLinkCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.onResult = (Function1<String, Unit>) onResult;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new FeedbackLinkCoroutine(this.viewModel, this.onResult, (Continuation) (continuation));
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((FeedbackLinkCoroutine) (Object) create((CoroutineScope) (object), (Continuation) (object2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any side effect
        // happens.
        ResultKt.throwOnFailure(obj);
        HelpViewModel model = this.viewModel;
        String link = model.summaryText = model.feedbackSource.getApiUrl();
        AppLogger.INSTANCE.log(link);
        String summary = model.summaryText;
        this.onResult.invoke(summary);
        // The job is cancelled only after onResult has run, and the field is set to null even when
        // it was already null.
        Job job = model.job;
        if (job != null) {
            job.cancel(null);
        }
        model.job = null;
        return Unit.INSTANCE;
    }

}
