// Stand-in for Tink's MAC primitive type under a renamed package; the app's FIPS guard only needs
// the type.
package crypto.mac;

public interface MacPrimitive {
}
