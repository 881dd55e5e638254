/*
 * Concrete binding on WebPageBindingBase for a ConstraintLayout root that holds a web view, an
 * image and a progress container. mapBindings fills four slots from sViewsWithIds: the root at 0,
 * webView at 1, ivProgressBar at 2 and progress at 3. The constructor casts slots 1 to 3 to the
 * base's parameter types, and the base stores none of them. It then clears the root tag, links the
 * binding to the root and marks it dirty. executeBindings just resets the flag.
 */
package app.databinding;

import com.belrelin.codigo.R;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class WebViewContainerBinding extends WebPageBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.webView, 1);
        sparseIntArray.put(R.id.ivProgressBar, 2);
        sparseIntArray.put(R.id.progress, 3);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public WebViewContainerBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots are needed because the highest id index is 3, plus slot 0 for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4,
                null, sViewsWithIds));
    }
    private WebViewContainerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (WebView) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // Stays true from construction until executeBindings runs, since the constructor ends
            // with invalidateAll.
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
