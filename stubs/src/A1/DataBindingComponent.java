// Stand-in for the databinding runtime's DataBindingComponent under a renamed package.
package A1;

public interface DataBindingComponent extends androidx.databinding.DataBindingComponent {
}
