// Stand-in for the databinding runtime's DataBindingComponent under a renamed name.
package app.ui.foundation;

public interface BindingComponent extends A1.DataBindingComponent {
}
