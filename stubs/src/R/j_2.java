// Stand-in for an obfuscated Compose runtime internal (outside code, renamed package R): the
// composer as generated composable code receives it, the same thing as R.Composer.
package R;

public interface j_2 extends Composer {
}
