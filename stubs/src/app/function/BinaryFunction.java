// Stand-in for Kotlin's function type kotlin.jvm.functions.Function2 under a renamed name.
package app.function;

public interface BinaryFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
