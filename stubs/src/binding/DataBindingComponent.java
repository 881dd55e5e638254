// Stand-in for the databinding runtime's DataBindingComponent under a renamed package.
package binding;

public interface DataBindingComponent extends A1.DataBindingComponent {
}
