/*
 * Six-parameter function type; J takes four Objects, a Composer and an Integer.
 */
package Pe;

import R.Composer;

public interface t_2<P1, P2, P3, P4, P5, P6, R> extends kotlin.Function<R> {
    Object J(Object p1, Object p2, Object p3, Object p4, Composer p5, Integer p6);
}
