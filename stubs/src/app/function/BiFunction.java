// Stand-in for Kotlin's function type kotlin.jvm.functions.Function2 under a renamed name.
package app.function;

public interface BiFunction<P1, P2> extends kotlin.jvm.functions.Function2<P1, P2, kotlin.Unit> {
}
