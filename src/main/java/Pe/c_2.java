/*
 * Kotlin function type with eleven parameter types and no declared method.
 */
package Pe;

public interface c_2<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> extends kotlin.Function<R> {
}
