package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.belrelin.codigo.R;

/**
 * Has no variables and no observed data, so executeBindings() just clears dirtyFlags.
 */
public final class ListItemBindingImpl extends SummaryBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // The values 1 to 7 match the bindings indices cast below. The 8 in the public constructor
        // is one more than the highest index, 7.
        VIEW_IDS.put(R.id.container_03d7, 1);
        VIEW_IDS.put(R.id.priceText_063c, 2);
        VIEW_IDS.put(R.id.titleText_0540, 3);
        VIEW_IDS.put(R.id.subtitleText_0557, 4);
        VIEW_IDS.put(R.id.badgeText, 5);
        VIEW_IDS.put(R.id.iconView_027c, 6);
        VIEW_IDS.put(R.id.detailText_0574, 7);
    }

    public ListItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, null, VIEW_IDS));
    }

    private ListItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The arguments are positional: bindings[6] is the ImageView, and the TextViews go in the
        // order 3, 4, 7, 2, 5.
        super(dataBindingComponent, view, 0, (ImageView) bindings[6], (RelativeLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() true, and executeBindings() resets it to 0.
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
        // Accepts and ignores every variable id.
        return true;
    }

    @Override 
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override 
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
