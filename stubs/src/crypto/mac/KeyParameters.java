// Stand-in for Tink's key type under a renamed package; the app's FIPS guard only takes it as an
// argument.
package crypto.mac;

public interface KeyParameters {
}
