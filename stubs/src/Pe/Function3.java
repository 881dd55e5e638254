// Stand-in for an obfuscated Kotlin runtime type (outside code): Kotlin's own Function3 under the name the code uses.
package Pe;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
