// Stand-in for an obfuscated Kotlin runtime name (outside code): Kotlin's own equality check, null-safe.
package kotlin.jvm.internal;

public final class o_2 {
    private o_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
