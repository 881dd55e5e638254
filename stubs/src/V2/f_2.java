// Stand-in for an obfuscated Coil internal (outside code): a fetcher.
package V2;

public class f_2 {
}
