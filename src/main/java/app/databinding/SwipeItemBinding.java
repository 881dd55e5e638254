/*
 * Concrete HeaderBinding for a swipe-to-show list item whose root is a SwipeHolder. The public
 * constructor maps the root and five id-registered views into a six-slot array. The private one
 * hands a ConstraintLayout, two ImageViews and two TextViews to the superclass by position. No
 * variables exist, so the binding only tracks one pending initial pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.belrelin.codigo.R;

public final class SwipeItemBinding extends HeaderBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public SwipeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 6: the root at index 0 and the ids at 1 to 5.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    private SwipeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is not index order: bindings[2], the ConstraintLayout, comes first, then the
        // images at 4 and 1, then the texts at 5 and 3; swapping two of the same type still
        // compiles.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3]);
        ((com.belrelin.codigo.component.swipetoshow.SwipeHolder) bindings[0]).setTag((Object) null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks the single pending initial pass.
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
            // No expressions to apply, so clearing the flags ends the pass.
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
        sViewsWithIds.put(R.id.imageEnd, 1);
        sViewsWithIds.put(R.id.swipe_item_view, 2);
        sViewsWithIds.put(R.id.swipe_item_view_05f8, 3);
        sViewsWithIds.put(R.id.secondExtraImage, 4);
        sViewsWithIds.put(R.id.swipe_item_view_05f2, 5);
    }
}
