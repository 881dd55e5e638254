/*
 * Concrete data binding for a checkout layout, built on CheckoutBindingBase. The static
 * sViewsWithIds table tells mapBindings which array slot each child id goes into, and slot 0 is
 * the root. The constructors resolve the views once, clear the root's tag, link this binding to
 * the root and mark everything dirty. The dirty-flag methods work together: invalidateAll sets the
 * flag and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without pushing any values to views.
 */
package app.databinding;

import com.belrelin.codigo.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class FragmentCheckoutBinding extends CheckoutBindingBase {

    /**
     * Maps each view id to its index in the bindings array. The indices run from 1 to 11, so the
     * array built in the constructor has 12 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending; the three dirty-flag methods read and write it
     * under synchronized(this).
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.continueCheckoutButton, 1);
        sparseIntArray.put(R.id.doneIcon, 2);
        sparseIntArray.put(R.id.photoList, 3);
        sparseIntArray.put(R.id.photoStatus, 4);
        sparseIntArray.put(R.id.refreshIcon, 5);
        sparseIntArray.put(R.id.showSignature, 6);
        sparseIntArray.put(R.id.showSummary, 7);
        sparseIntArray.put(R.id.summary, 8);
        sparseIntArray.put(R.id.summaryStatus, 9);
        sparseIntArray.put(R.id.summaryView, 10);
        sparseIntArray.put(R.id.cardSummary, 11);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }

    public FragmentCheckoutBinding(DataBindingComponent bindingComponent, View view) {
        // The null argument means the layout has no included layouts to resolve.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12,
                null, sViewsWithIds));
    }
    private FragmentCheckoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (LinearLayout) bindings[1],
                (MaterialButton) bindings[11],
                (ImageView) bindings[2],
                (ImageView) bindings[5],
                (ImageView) bindings[9],
                (RecyclerView) bindings[7],
                (ConstraintLayout) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[10],
                (TextView) bindings[6],
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[0]);
        // The -1L value is replaced by invalidateAll a few lines below, which sets it to 1.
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
