// Stand-in for an obfuscated JavaParser internal (outside code): a type parameter's bound.
package bounds;

public interface TypeBound {
}
