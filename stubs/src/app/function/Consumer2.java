// Stand-in for Kotlin's function type kotlin.jvm.functions.Function1 under a renamed name.
package app.function;

public interface Consumer2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
