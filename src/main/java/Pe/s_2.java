/*
 * Five-parameter function type; F takes four Objects and a Serializable and returns an Object.
 */
package Pe;

import java.io.Serializable;

public interface s_2<P1, P2, P3, P4, P5, R> extends kotlin.Function<R> {
    Object F(Object p1, Object p2, Object p3, Object p4, Serializable p5);
}
