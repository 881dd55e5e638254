// Stand-in for an obfuscated Coil internal (outside code): a decoder.
package T2;

public class b_2 {
}
