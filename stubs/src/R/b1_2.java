// Stand-in for an obfuscated Compose runtime internal (outside code, renamed package R).
// The slot table writer: e starts a group, w writes a value under a group's anchor, k ends it.
package R;

public interface b1_2 {
    void e();

    void w(Object anchor, Object value);

    void k();
}
