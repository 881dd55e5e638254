/*
 * Contract to compose a block with a composer for a given object, and to release an object.
 */
package app.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import R.Composer;

public interface RememberProvider {

    void compose(Object invalid, Function2<? super Composer, ? super Integer, Unit> block, Composer composer, int i);

    void release(Object obj);
}
