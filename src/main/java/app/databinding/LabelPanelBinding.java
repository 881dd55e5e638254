/*
 * Binds a layout with a label, an image and a divider but no variables. The public constructor has
 * mapBindings fill a four-slot array, and the private one passes slots 1 to 3 up to
 * AbstractLabelBinding. mDirtyFlags tracks whether a rebind is pending: invalidateAll() sets it
 * and asks for a rebind, and executeBindings() only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.belrelin.codigo.R;

public final class LabelPanelBinding extends AbstractLabelBinding {

    // Maps view ids to their slot in the bindings array.
    public static final SparseIntArray sViewsWithIds;

    /**
     * Set to -1 by the constructor, then read and written by the overrides inside
     * synchronized(this); zero means nothing is pending.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.label_0659, 1);
        sViewsWithIds.put(R.id.imageView_0232, 2);
        sViewsWithIds.put(R.id.divider_0140, 3);
    }

    public LabelPanelBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: index 0 is the root view, and 1 to 3 come from sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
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
            // Dirty state is guarded by the instance lock. executeBindings(), hasPendingBindings() and invalidateAll() all synchronize on
            // this.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so nothing is observed and no change is ever handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    private LabelPanelBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots match the base constructor's order: divider slot 3 becomes view2, image slot 2
        // becomes imageView, and label slot 1 becomes label.
        super(dataBindingComponent, view, 0, (View) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
