/*
 * Suspending contract a over an i_2 chain, with a nested a_2 that supplies an e3.h_2.
 */
package Z2;

import kotlin.coroutines.Continuation;

public interface h_2 {

    Object a(i_2 chain, Continuation continuation);

    interface a_2 {
        e3.h_2 c();
    }
}
