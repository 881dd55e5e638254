// Stand-in for an obfuscated Coil internal (outside code): an image request.
package e3;

public class h_2 {
}
