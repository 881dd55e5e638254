/*
 * Concrete data binding for a guest product card whose root is a MaterialCardView. The static id
 * map places an image and two texts at indices 1 to 3, and the private constructor casts them into
 * the superclass. The remaining methods keep a single dirty flag, with no variables or observed
 * data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.DataBindingComponent;
import com.belrelin.codigo.R;

/**
 * Has no variables or observed data, so executeBindings() only clears dirtyFlags.
 */
public final class ItemGuestProductBindingImpl extends EmptyStateBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * -1 means a pass is pending until the first executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    static {
        // The values 1 to 3 are the bindings indices cast in the private constructor.
        VIEW_IDS.put(R.id.imageView_0273, 1);
        VIEW_IDS.put(R.id.infoText_0638, 2);
        VIEW_IDS.put(R.id.textView_0617, 3);
    }

    public ItemGuestProductBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 4 is the array size: the root at index 0 plus the three mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, VIEW_IDS));
    }

    private ItemGuestProductBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The arguments go in the order image, bindings[3], bindings[2]. Swapping these indices
        // changes which text view each superclass parameter receives.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        ((MaterialCardView) bindings[0]).setTag(null);
        // Registers this binding on the root view, which is where DataBindingUtil.getBinding()
        // looks for it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override 
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No data is registered, so a change notification is never accepted.
        return false;
    }

    @Override 
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
