// Stand-in for an obfuscated Compose runtime internal (outside code, renamed package R): the
// composer's node-applying side (start a group by key, apply a value to the current node).
package R;

public interface k_2 {
    void K0(int key);

    void z(int value, androidx.compose.ui.node.g_2.a_2.a block);
}
