// Stand-in for an obfuscated Compose runtime internal (outside code, renamed package R).
package R;

public class c_2 {
}
