// Stand-in for an obfuscated Compose runtime internal (outside code, renamed package R).
// The composer that generated composable code calls; nothing in this build makes one.
package R;

public interface Composer {
    a_2 a = new a_2();

    void e(int key);

    void H();

    boolean J(Object value);

    Object f();

    void D(Object value);

    Object y(Object key);

    final class a_2 {
        /** The marker of a slot that holds no remembered value yet. */
        public static final Object b = new Object();
    }
}
