// Stand-in for an obfuscated JavaParser internal (outside code): a type argument's value.
package arguments;

public interface TypeArgument {
}
