// Stand-in for the data binding base under its obfuscated name, kept for the bindings that bind no
// expressions and so implement none of androidx.databinding.ViewDataBinding's abstract methods: it gives
// them empty bodies (nothing to execute or pending, no field changes, no variables). bind is the library's
// protected ViewDataBinding.bind, callable from the view bindings that are not its subclasses.
package A1;

import android.view.View;

public abstract class j_2 extends androidx.databinding.ViewDataBinding {

    protected j_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** The binding of an already inflated layout. */
    public static androidx.databinding.ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
        return androidx.databinding.ViewDataBinding.bind(bindingComponent, root, layoutId);
    }
}
