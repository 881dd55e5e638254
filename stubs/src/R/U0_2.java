// Stand-in for an obfuscated Compose runtime internal (outside code, renamed package R).
// What a composition change remembers and forgets.
package R;

public interface U0_2 {
}
