/*
 * Holds resume state (result, label and a v0_2 value in L$0) for the suspend function
 * ManageCardScreenKt.ManageCardScreen$handelAlertBox. When resumed, invokeSuspend stores the
 * result and sets the sign bit of label so that function can tell a resumption from a fresh call.
 * It then re-enters the function with a null first argument.
 */
package app.cards;

import R.v0_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.belrelin.codigo.feature.more.profile.manage.card.ManageCardScreenKt", f = "ManageCardScreen.kt", l = {96}, m = "ManageCardScreen$handelAlertBox")
public final class ManageCardAlertBoxJob extends ContinuationImpl {
    public Object result;
    public v0_2 L$0;
    public int label;

    public ManageCardAlertBoxJob(Continuation<? super ManageCardAlertBoxJob> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ManageCardScreenKt.ManageCardScreen$handelAlertBox(null, this);
    }
}
