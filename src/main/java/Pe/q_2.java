/*
 * Three-argument Kotlin function type whose single method is named Q.
 */
package Pe;

public interface q_2<P1, P2, P3, R> extends kotlin.Function<R> {
    R Q(P1 p1, P2 p2, P3 p3);
}
