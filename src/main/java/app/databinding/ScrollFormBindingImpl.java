package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import com.belrelin.codigo.R;

/**
 * Has no variables or observed data, so executeBindings() only clears dirtyFlags.
 */
public final class ScrollFormBindingImpl extends ScrollableContentBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // The values 1 to 7 match the bindings indices cast in the private constructor. The 8 passed
        // to mapBindings() is one more than the highest index.
        VIEW_IDS.put(R.id.frameLayout_06a8, 1);
        VIEW_IDS.put(R.id.frameLayout_06aa, 2);
        VIEW_IDS.put(R.id.payment_web_toolbar, 3);
        VIEW_IDS.put(R.id.eraseLabel, 4);
        VIEW_IDS.put(R.id.textView_0593, 5);
        VIEW_IDS.put(R.id.recyclerView_0404, 6);
        VIEW_IDS.put(R.id.submitButton_0089, 7);
    }

    public ScrollFormBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, null, VIEW_IDS));
    }

    @Override 
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override 
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override 
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    private ScrollFormBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // bindings[0], the root, becomes scrollView. Its tag is then cleared through that field,
        // which works only because super() sets scrollView first.
        super(dataBindingComponent, view, 0, (MaterialButton) bindings[7], (ImageView) bindings[3], (NestedScrollView) bindings[0], (RecyclerView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (FrameLayout) bindings[1], (RelativeLayout) bindings[2]);
        this.scrollView.setTag(null);
        setRootTag(view);
        // Ends with invalidateAll() so that a first pass is pending after construction.
        invalidateAll();
    }
}
