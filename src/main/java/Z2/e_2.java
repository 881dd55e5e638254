/*
 * Continuation object for the intercept step of a_2, with slots for an a_2, a chain value and the
 * resumed result.
 */
package Z2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = 73, m = "intercept")
public final class e_2 extends ContinuationImpl {

    public a_2 a;
    public h_2.a_2 b;
    public Object c;
    public int e;
    public final a_2 d;

    public e_2(a_2 outer, Continuation<? super e_2> completion) {
        super((Continuation) completion);
        d = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.c = result;
        // Stores the result in c and sets the top bit of label e, then calls the outer a_2's a
        // method with a null chain and this object.
        this.e |= Integer.MIN_VALUE;
        return this.d.a(null, this);
    }
}
