// Stand-in for an obfuscated Compose runtime internal (outside code, renamed package R).
// A reference to movable content; b gives the value it holds under a key.
package R;

public class Z0_2 {
    public Object b(c_2 key) {
        return null;
    }
}
