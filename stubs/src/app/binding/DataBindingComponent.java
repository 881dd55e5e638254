// Stand-in for the databinding runtime's DataBindingComponent under a renamed package.
package app.binding;

public interface DataBindingComponent extends A1.DataBindingComponent {
}
