// Stand-in for an obfuscated Coil internal (outside code): the chain an interceptor is handed.
package Z2;

public interface i_2 {
}
