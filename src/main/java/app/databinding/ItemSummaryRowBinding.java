/*
 * Concrete binding on ItemSummaryBindingBase for a LinearLayout row with a photo and three text
 * views. mapBindings fills five slots from sViewsWithIds: the root at 0, tvPhotoName at 1,
 * tvPhotoSize at 2, tvPhotoStatus at 3 and ivPhoto at 4. The constructor passes the image first,
 * then the three texts, then the root itself. It then clears the tag of the base's view0, links
 * the binding to the root and marks it dirty. executeBindings only resets the flag.
 */
package app.databinding;

import com.belrelin.codigo.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ItemSummaryRowBinding extends ItemSummaryBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvPhotoName, 1);
        sparseIntArray.put(R.id.tvPhotoSize, 2);
        sparseIntArray.put(R.id.tvPhotoStatus, 3);
        sparseIntArray.put(R.id.ivPhoto, 4);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public ItemSummaryRowBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots are needed because the highest index in sViewsWithIds is 4, plus slot 0 for
        // the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5,
                null, sViewsWithIds));
    }
    private ItemSummaryRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3],
                (LinearLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.view0.setTag(null);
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
