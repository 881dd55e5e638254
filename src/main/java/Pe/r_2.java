/*
 * Four-argument Kotlin function type whose single method is named m0.
 */
package Pe;

public interface r_2<P1, P2, P3, P4, R> extends kotlin.Function<R> {
    R m0(P1 p1, P2 p2, P3 p3, P4 p4);
}
