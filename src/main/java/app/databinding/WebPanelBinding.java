/*
 * Binds a web panel layout with an icon, a toolbar and a WebView, and no variables. mapBindings
 * fills a four-slot array, and the private constructor casts slots 1 to 3 for
 * AbstractWebPanelBinding. mDirtyFlags marks whether a rebind is pending until executeBindings()
 * clears it; the overrides touch it under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import com.belrelin.codigo.R;

public final class WebPanelBinding extends AbstractWebPanelBinding {

    // Maps view ids to their slot in the bindings array.
    public static final SparseIntArray sViewsWithIds;

    /**
     * Zero means clean; invalidateAll() sets it to 1.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.payment_web_icon, 1);
        sViewsWithIds.put(R.id.payment_web_toolbar, 2);
        sViewsWithIds.put(R.id.payment_web_view, 3);
    }

    public WebPanelBinding(DataBindingComponent dataBindingComponent, View view) {
        // AbstractWebPanelBinding.bind() calls this with a null component. The four slots cover
        // the root at 0 and the three mapped ids.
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are never handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private WebPanelBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (LinearLayout) bindings[1], (WebView) bindings[3]);
        // Every bit is set here, and invalidateAll() then narrows the value to the single pending bit 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
