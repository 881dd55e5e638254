// Stand-in for an obfuscated Kotlin runtime name (outside code): Unit; a is Kotlin's own Unit.
package De;

public final class B_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private B_2() {
    }
}
