/*
 * Binds a row layout whose root LinearLayout holds a label icon, a label text and an info text,
 * with no variables and nothing observed. The constructor maps a four-slot view array, hands the
 * four views to RowBinding and schedules a rebind. That rebind only clears dirty bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.belrelin.codigo.R;

public final class HeaderRowBinding extends RowBinding {

    /**
     * Slots 1 to 3 come from these ids; the root row is slot 0 and is found by its tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.infoText_0533, 1);
        sViewsWithIds.put(R.id.infoLabelText, 2);
        sViewsWithIds.put(R.id.infoLabelIcon, 3);
    }

    public HeaderRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots hold the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private HeaderRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find the root row.
        this.itemRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports every id as set and stores nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written, so the pass only ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
