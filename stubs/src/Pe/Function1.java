// Stand-in for an obfuscated Kotlin runtime type (outside code): Kotlin's own Function1 under the name the code uses.
package Pe;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
