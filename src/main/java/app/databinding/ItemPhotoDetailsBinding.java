/*
 * Concrete binding on ItemDetailBindingBase for a RelativeLayout row with three images and two
 * digit texts. mapBindings fills six slots from sViewsWithIds, with the root at 0 and the five ids
 * at 1 to 5. The constructor hands these to the base in its own order: imageView (slot 3),
 * ivIndicator (1), ivInputRectangle (2), then tvDigit2 (5) before tvDigit1 (4). It then clears the
 * root tag, links the binding to the root and marks it dirty. executeBindings only resets that
 * flag.
 */
package app.databinding;

import com.belrelin.codigo.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ItemPhotoDetailsBinding extends ItemDetailBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivIndicator, 1);
        sparseIntArray.put(R.id.ivInputRectangle, 2);
        sparseIntArray.put(R.id.imageView, 3);
        sparseIntArray.put(R.id.tvDigit1, 4);
        sparseIntArray.put(R.id.tvDigit2, 5);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public ItemPhotoDetailsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6,
                null, sViewsWithIds));
    }
    private ItemPhotoDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order follows the base constructor's parameter list, not index order.
        // Swapping two slots of the same type would bind the wrong views without any cast error.
        super(bindingComponent, view, 0,
                (ImageView) bindings[3],
                (ImageView) bindings[1],
                (ImageView) bindings[2], (TextView) bindings[5],
                (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
