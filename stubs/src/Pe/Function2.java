// Stand-in for an obfuscated Kotlin runtime type (outside code): Kotlin's own Function2 under the name the code uses.
package Pe;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
