// Stand-in for Kotlin's function type kotlin.jvm.functions.Function0 under a renamed name.
package app.function;

public interface Producer<R> extends kotlin.jvm.functions.Function0<R> {
}
