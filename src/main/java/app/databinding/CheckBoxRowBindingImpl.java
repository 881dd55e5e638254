/*
 * Binds the checkbox row without expressions. The constructor maps the label and checkbox by id
 * into a three-slot array, passes them to CheckBoxItemBinding, clears the root's tag, registers
 * this binding on the root and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelin.codigo.R;

public final class CheckBoxRowBindingImpl extends CheckBoxItemBinding  {

    /**
     * Slot 0 is kept for the root RelativeLayout, so the label and the checkbox take slots 1 and
     * 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_checkbox_label, 1);
        sViewsWithIds.put(R.id.checkbox_checkbox, 2);
    }
    /**
     * -1 sets every bit. invalidateAll() in the constructor overwrites it with 0x1.
     */
    public long mDirtyFlags = -1;

    public CheckBoxRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CheckBoxRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding under a keyed tag on the root, after the root's plain tag was
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is the single dirty bit. hasPendingBindings() stays true until executeBindings() clears it.
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, so any id and value are accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor got a field count of 0, so no field is registered and there is
        // never a change to act on.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions are bound, so only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
