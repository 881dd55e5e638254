// Stand-in for the view binding marker interface (androidx.viewbinding.ViewBinding) under its
// obfuscated name; the bindings that implement it keep their root themselves.
package s2;

public interface a_2 {
}
