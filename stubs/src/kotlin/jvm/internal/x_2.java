// Stand-in for an obfuscated Kotlin runtime name (outside code): Kotlin's own property reference.
package kotlin.jvm.internal;

public class x_2 extends PropertyReference1Impl {
    public x_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
