// Stand-in for an obfuscated Kotlin runtime type (outside code): the function marker, which is kotlin.Function.
package De;

public interface Function<R> extends kotlin.Function<R> {
}
