// Stand-in for Kotlin's function type kotlin.jvm.functions.Function3 under a renamed name.
package app.function;

public interface TriFunction<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
