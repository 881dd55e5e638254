// Stand-in for an obfuscated Coil internal (outside code): a decode result.
package T2;

public class c_2 {
}
