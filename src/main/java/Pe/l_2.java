/*
 * One-argument Kotlin function type; invoke maps a P1 to an R.
 */
package Pe;

public interface l_2<P1, R> extends kotlin.Function<R> {
    R invoke(P1 p1);
}
