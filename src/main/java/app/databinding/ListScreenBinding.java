/*
 * Binds a scrolling screen whose root NestedScrollView holds a document avatar, an icon, labels, a
 * shared-with list and a submit button, without variables or observers. mapBindings fills an
 * eight-slot array, and the views go to ScrollListBinding in that class's parameter order. The tag
 * of shareDocumentLayout is cleared, and the rebind only sets and clears bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.belrelin.codigo.R;

public final class ListScreenBinding extends ScrollListBinding {

    /**
     * Slots 1 to 7 come from these ids; slot 0 is the root scroll view, which is passed to the
     * base as its fourth view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.docAvatarLayout, 1);
        sViewsWithIds.put(R.id.dependencies, 2);
        sViewsWithIds.put(R.id.centerIconView, 3);
        sViewsWithIds.put(R.id.eraseLabel, 4);
        sViewsWithIds.put(R.id.docView, 5);
        sViewsWithIds.put(R.id.documentSharedWithList, 6);
        sViewsWithIds.put(R.id.submitButton_0089, 7);
    }

    public ListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots hold the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's order, not slot order, so each index must
        // match its id in sViewsWithIds.
        super(bindingComponent, root, 0 
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.shareDocumentLayout.setTag(null);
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
            // Every id is reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change reaches this method.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the pending state without writing any view.
            mDirtyFlags = 0;
        }
    }
}
