/*
 * Concrete binding for a list row whose root is a LinearLayout. A static map gives eleven child
 * ids the bindings indices 1 to 11. The public constructor collects the views through
 * mapBindings(), and the private one casts them and passes them to HeaderBinding2 in a fixed
 * order. A single dirty flag is the only state: invalidateAll() sets it and executeBindings()
 * clears it.
 */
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
 * Declares no variables and observes no data, so executeBindings() only clears the flags and writes nothing to
 * views.
 */
public final class SwipeItemBindingImpl extends HeaderBinding2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * -1 marks a pass as pending, so hasPendingBindings() is true until the first
     * executeBindings().
     */
    public long dirtyFlags = -1;

    static {
        // The values 1 to 11 match the bindings indices cast in the private constructor.
        VIEW_IDS.put(R.id.payment_web_icon, 1);
        VIEW_IDS.put(R.id.payment_web_toolbar, 2);
        VIEW_IDS.put(R.id.valueText_061b, 3);
        VIEW_IDS.put(R.id.footerText_066b, 4);
        VIEW_IDS.put(R.id.detailText_066a, 5);
        VIEW_IDS.put(R.id.imageView3_024d, 6);
        VIEW_IDS.put(R.id.textView5_0646, 7);
        VIEW_IDS.put(R.id.subtitleText_0570, 8);
        VIEW_IDS.put(R.id.imageView_0230, 9);
        VIEW_IDS.put(R.id.textView4_0641, 10);
        VIEW_IDS.put(R.id.titleText_0531, 11);
    }

    public SwipeItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 12 sizes the array: the root at index 0 plus the eleven mapped ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, null, VIEW_IDS));
    }

    private SwipeItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The order sent to the superclass is the images at 9, 2 and 6, the RelativeLayout at 1,
        // then the texts at 11, 8, 3, 10, 7, 5 and 4. If a view's real type does not match its
        // cast, construction throws ClassCastException.
        super(dataBindingComponent, view, 0, (ImageView) bindings[9], (ImageView) bindings[2], (ImageView) bindings[6], (RelativeLayout) bindings[1], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view. This runs after the root's own tag is cleared
        // on the line above.
        setRootTag(view);
        // Marks a first pass as pending and requests a rebind, which ends in executeBindings()
        // clearing the flag.
        invalidateAll();
    }

    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending work, and 1 is the only bit used.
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
        // Accepts any variable id and ignores the value.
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
