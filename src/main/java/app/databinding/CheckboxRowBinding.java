/*
 * Concrete binding for the checkbox row: the public constructor maps the inflated views into a
 * three-slot array using sViewsWithIds and passes the checkbox and label on to
 * CheckableItemBinding. The layout has no binding expressions, so the dirty-flag cycle only
 * records that a first bind is owed, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.belrelin.codigo.R;

public final class CheckboxRowBinding extends CheckableItemBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public CheckboxRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 3 covers the root at index 0 plus the two ids registered in the static block.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, since executeBindings applies no values.
        return true;
    }

    private CheckboxRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.checkbox.MaterialCheckBox) bindings[1], (android.widget.TextView) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag((Object) null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag and means an initial pass is pending; hasPendingBindings
            // reports true until executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBox_00db, 1);
        sViewsWithIds.put(R.id.labelView_05f6, 2);
    }
}
