/*
 * Binds a text-input layout whose root is a ConstraintLayout, without any variables. mapBindings
 * fills a six-slot array from the root and the five ids in sViewsWithIds, and the private
 * constructor passes those views to AbstractTextFormBinding. mDirtyFlags, which the overrides
 * guard with the instance lock, records whether executeBindings() still needs to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import com.belrelin.codigo.R;

public final class TextFormBinding extends AbstractTextFormBinding {

    // Maps view ids to their slot in the bindings array.
    public static final SparseIntArray sViewsWithIds;

    /**
     * Zero means no rebind is pending; any nonzero value means one is.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon_0276, 1);
        sViewsWithIds.put(R.id.secondTextView, 2);
        sViewsWithIds.put(R.id.textView_02a5, 3);
        sViewsWithIds.put(R.id.inputLayout_04c2, 4);
        sViewsWithIds.put(R.id.input, 5);
    }

    public TextFormBinding(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: the root at 0 and the five mapped ids at 1 to 5.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private TextFormBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The input is slot 5 and its layout slot 4, though they come first and fourth in the base
        // constructor; the two TextViews are slots 3 and 2.
        super(dataBindingComponent, view, 0, (TextInputEditText) bindings[5], (ImageView) bindings[1], (TextView) bindings[3], (TextInputLayout) bindings[4], (TextView) bindings[2]);
        // Every dirty bit is set until invalidateAll() narrows the value to 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }
}
