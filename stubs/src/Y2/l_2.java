// Stand-in for an obfuscated Coil internal (outside code): the options of a request.
package Y2;

public class l_2 {
}
