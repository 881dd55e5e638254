// Stand-in for the databinding runtime's ViewDataBinding under a renamed name; see A1.ViewDataBinding,
// which hands on to androidx.databinding.ViewDataBinding.
package app.ui.foundation;

import android.view.View;

public abstract class BaseDataBinding extends A1.ViewDataBinding {

    protected BaseDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
