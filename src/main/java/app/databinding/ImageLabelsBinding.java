/*
 * Concrete ImageTextBinding for the secondary bottom sheet. The public constructor maps the root
 * and four id-registered views into a five-slot array and passes the image and three TextViews to
 * the superclass by position. It has no variables or expressions, so its bind cycle only tracks
 * one pending initial pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.belrelin.codigo.R;

public final class ImageLabelsBinding extends ImageTextBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public ImageLabelsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 5: the root at index 0 and the ids at 1 to 4 from the static block.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    private ImageLabelsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order follows sViewsWithIds: 1 is headerImage, 2 is iconText, and the two other
        // text views are at 3 and 4.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        ((android.widget.LinearLayout) bindings[0]).setTag((Object) null);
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
        // Nothing to apply, so the flags are just cleared, which makes hasPendingBindings false.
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
        sViewsWithIds.put(R.id.headerImage, 1);
        sViewsWithIds.put(R.id.iconText, 2);
        sViewsWithIds.put(R.id.textView_0500, 3);
        sViewsWithIds.put(R.id.textView2_05fa, 4);
    }
}
