// Stand-in for an obfuscated Material text-field end-icon delegate whose icon click toggles its state.
package rc;

public class l_2 {
    public void u() {
    }
}
