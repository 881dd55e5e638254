// Stand-in for the interface that the data binding compiler generates for each app. The app's
// binding adapters are all static, so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
