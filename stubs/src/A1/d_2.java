// Stand-in for the databinding runtime's DataBindingComponent under its obfuscated name.
package A1;

public interface d_2 extends DataBindingComponent {
}
