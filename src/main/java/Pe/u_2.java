/*
 * Kotlin function type with seven parameter types and no declared method.
 */
package Pe;

public interface u_2<P1, P2, P3, P4, P5, P6, P7, R> extends kotlin.Function<R> {
}
