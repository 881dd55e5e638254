// Stand-in for an obfuscated Compose UI internal (outside code): the compose node companion's
// setter holder, only named as a parameter type by app code.
package androidx.compose.ui.node;

public final class g_2 {
    public static final class a_2 {
        public static final class a {
        }
    }
}
