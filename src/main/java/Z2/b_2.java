/*
 * Continuation object for the decode step of a_2, named so in its debug metadata, whose public
 * fields can hold that step's state; resuming it calls a_2.b again with this object.
 */
package Z2;

import Y2.l_2;
import e3.m_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = 199, m = "decode")
public final class b_2 extends ContinuationImpl {

    public a_2 a;
    public l_2 b;
    public T2.b_2 c;
    public e3.h_2 d;
    public Object e;
    public m_2 f;
    public T2.c_2 g;
    public V2.f_2 h;
    public int i;
    public Object j;
    public int l;
    public final a_2 k;

    public b_2(a_2 outer, Continuation<? super b_2> completion) {
        super((Continuation) completion);
        k = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.j = result;
        // The result has just been stored in j; the top bit of label l is now set, and a_2.b gets
        // null for every data argument and this object as its continuation.
        this.l |= Integer.MIN_VALUE;
        return a_2.b(this.k, null, null, null, null, null, null, this);
    }
}
