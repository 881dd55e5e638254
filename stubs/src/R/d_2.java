// Stand-in for an obfuscated Compose runtime internal (outside code, renamed package R).
// The applier of a composition.
package R;

public interface d_2 {
}
