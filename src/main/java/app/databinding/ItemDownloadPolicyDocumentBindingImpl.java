/*
 * Concrete binding for a card row, built on ItemBadgeBindingBase. mapBindings fills a three-slot
 * array using sViewsWithIds: the card root goes at 0, ivCard at 1 and tvValue at 2, and the
 * private constructor hands slots 1 and 2 to the base. Construction clears the root tag, links the
 * binding to the root and marks it dirty. executeBindings only clears that flag, because no
 * variable values are bound.
 */
package app.databinding;

import com.belrelin.codigo.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ItemDownloadPolicyDocumentBindingImpl extends ItemBadgeBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivCard, 1);
        sparseIntArray.put(R.id.tvValue, 2);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public ItemDownloadPolicyDocumentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count 3 must cover the highest index in sViewsWithIds plus the root slot; mapping an
        // id to a larger index needs a larger count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3,
                null, sViewsWithIds));
    }
    private ItemDownloadPolicyDocumentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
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
