// Stand-in for an obfuscated Kotlin runtime name (outside code): Kotlin's own Lambda base of a given arity.
package kotlin.jvm.internal;

public abstract class p_2 extends Lambda<Object> {
    public p_2(int arity) {
        super(arity);
    }
}
