package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import A1.DataBindingComponent;
import A1.ViewDataBinding;
import com.belrelin.codigo.R;

/**
 * Has no variables or observed data, so f() only clears dirtyFlags.
 */
public final class CardViewItemBindingImpl extends CardViewBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // The values 1 to 3 are objArr indices, and the 4 in the public constructor covers indices
        // 0 to 3.
        VIEW_IDS.put(R.id.imageView_025f, 1);
        VIEW_IDS.put(R.id.versionValueText, 2);
        VIEW_IDS.put(R.id.titleText_059d, 3);
    }

    public CardViewItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.m(dataBindingComponent, view, 4, null, VIEW_IDS));
    }

    private CardViewItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Because of CardViewBinding's argument order, objArr[3] goes to titleText and objArr[2]
        // to subtitleText.
        super(dataBindingComponent, view, 0, (CardView) objArr[0], (ImageView) objArr[1], (TextView) objArr[3], (TextView) objArr[2]);
        // cardView is the root, objArr[0], assigned by super().
        this.cardView.setTag(null);
        s(view);
        k();
    }

    @Override 
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        p();
    }

    @Override 
    public final boolean i() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override 
    public final boolean t(int i, Object obj) {
        return true;
    }

    @Override 
    public final boolean n(int i, int i2, Object obj) {
        return false;
    }

    @Override 
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
