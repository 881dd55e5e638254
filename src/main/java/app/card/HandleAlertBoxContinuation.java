/*
 * Holds the suspension state of a suspending function: its resume label, the result it is resumed
 * with and a saved ScreenState. Resuming it re-enters ManageCardDetailScreenKt.showTransientFlag
 * with this object.
 */
package app.card;

import runtime.ScreenState;

import coroutines.internal.ContinuationImpl;
import coroutines.internal.DebugMetadata;
import coroutines.Continuation;

@DebugMetadata(c = "com.example.app.feature.more.profile.manage.card.detail.ManageCardDetailScreenKt", f = "ManageCardDetailScreen.kt", l = {59}, m = "ManageCardDetailScreen$handelAlertBox")
public final class HandleAlertBoxContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ScreenState screenState;

    public HandleAlertBoxContinuation(Continuation<? super HandleAlertBoxContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so the function continues from the
        // stored label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return ManageCardDetailScreenKt.showTransientFlag(null, this);
    }
}
