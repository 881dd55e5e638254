/*
 * Two-argument Kotlin function type; invoke takes P1 and P2, returns R.
 */
package Pe;

public interface p_2<P1, P2, R> extends kotlin.Function<R> {
    R invoke(P1 p1, P2 p2);
}
