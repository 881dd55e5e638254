// Stand-in for the data binding base under its obfuscated name; everything is in A1.ViewDataBinding,
// which hands on to androidx.databinding.ViewDataBinding.
package A1;

import android.view.View;

public abstract class j_2 extends ViewDataBinding {

    protected j_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
