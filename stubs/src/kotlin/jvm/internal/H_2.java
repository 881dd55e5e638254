// Stand-in for an obfuscated Kotlin runtime name (outside code): Kotlin's own reflection factory.
package kotlin.jvm.internal;

public class H_2 extends ReflectionFactory {
}
