package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import com.belrelin.codigo.R;

/**
 * Has no variables or observed data, so executeBindings() only clears dirtyFlags.
 */
public final class CardViewItemBindingImpl extends CardViewBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // The values 1 to 3 are bindings indices, and the 4 in the public constructor covers indices
        // 0 to 3.
        VIEW_IDS.put(R.id.imageView_025f, 1);
        VIEW_IDS.put(R.id.versionValueText, 2);
        VIEW_IDS.put(R.id.titleText_059d, 3);
    }

    public CardViewItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, VIEW_IDS));
    }

    private CardViewItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Because of CardViewBinding's argument order, bindings[3] goes to titleText and bindings[2]
        // to subtitleText.
        super(dataBindingComponent, view, 0, (CardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // cardView is the root, bindings[0], assigned by super().
        this.cardView.setTag(null);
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
        return false;
    }

    @Override 
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
