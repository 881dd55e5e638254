// Stand-in for an obfuscated Kotlin runtime type (outside code): Kotlin's own Function0 under the name the code uses.
package Pe;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
