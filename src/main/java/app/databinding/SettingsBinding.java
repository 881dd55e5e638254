/*
 * Binds the bottom_sheet_ih_filter views declared in AbstractSettingsBinding, with no variables.
 * mapBindings fills a 17-slot array, and the private constructor casts each slot to the type the
 * base constructor expects. mDirtyFlags only records whether a rebind is pending: invalidateAll()
 * sets it and asks for a rebind, and executeBindings() clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import com.belrelin.codigo.R;

public final class SettingsBinding extends AbstractSettingsBinding {

    // Maps view ids to their slot in the bindings array.
    public static final SparseIntArray sViewsWithIds;

    /**
     * The overrides access it only under synchronized(this); zero means no rebind is pending.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dependencies, 1);
        sViewsWithIds.put(R.id.centerIconView, 2);
        sViewsWithIds.put(R.id.helperText_0521, 3);
        sViewsWithIds.put(R.id.textView25len, 4);
        sViewsWithIds.put(R.id.nameInputLayout, 5);
        sViewsWithIds.put(R.id.dropdown, 6);
        sViewsWithIds.put(R.id.secondLabel_05d1, 7);
        sViewsWithIds.put(R.id.secondSpinnerLayout, 8);
        sViewsWithIds.put(R.id.secondDropdown_019b, 9);
        sViewsWithIds.put(R.id.subtitleView_05cd, 10);
        sViewsWithIds.put(R.id.secondLayout, 11);
        sViewsWithIds.put(R.id.thirdDropdown_0197, 12);
        sViewsWithIds.put(R.id.titleView_05a8, 13);
        sViewsWithIds.put(R.id.firstLayout, 14);
        sViewsWithIds.put(R.id.firstDropdown_0177, 15);
        sViewsWithIds.put(R.id.button_0088, 16);
    }

    public SettingsBinding(DataBindingComponent dataBindingComponent, View view) {
        // 17 slots: the root at 0 and the 16 mapped ids at 1 to 16.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 17, null, sViewsWithIds));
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
            // True from construction until the first executeBindings() run, and again after each
            // invalidateAll().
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
        // Nothing is observed, so a field change is never handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private SettingsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The root in slot 0 becomes container, so the FrameLayout cast needs the layout's root to
        // be a FrameLayout. Dropdown slots run 15, 6, 12 and 9 for first to fourth, not in id
        // order.
        super(dataBindingComponent, view, 0, (MaterialButton) bindings[16], (AutoCompleteTextView) bindings[15], (AutoCompleteTextView) bindings[6], (AutoCompleteTextView) bindings[12], (AutoCompleteTextView) bindings[9], (FrameLayout) bindings[0], (ImageView) bindings[2], (RelativeLayout) bindings[1], (TextInputLayout) bindings[14], (TextInputLayout) bindings[5], (TextInputLayout) bindings[11], (TextInputLayout) bindings[8], (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[3]);
        // Every bit is set until invalidateAll() resets the value to 1.
        this.mDirtyFlags = -1L;
        // container is the root view, so this clears the root's tag before setRootTag stores the
        // binding on it.
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
