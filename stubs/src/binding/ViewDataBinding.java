// Stand-in for the databinding runtime's ViewDataBinding under a renamed package; see A1.ViewDataBinding,
// which hands on to androidx.databinding.ViewDataBinding.
package binding;

import android.view.View;

public abstract class ViewDataBinding extends A1.ViewDataBinding {

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
