/*
 * Zero-argument Kotlin function type; invoke takes nothing and returns R.
 */
package Pe;

public interface a_2<R> extends kotlin.Function<R> {
    R invoke();
}
