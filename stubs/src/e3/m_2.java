// Stand-in for an obfuscated Coil internal (outside code): a decode result.
package e3;

public class m_2 {
}
