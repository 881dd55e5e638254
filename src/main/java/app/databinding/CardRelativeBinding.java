/*
 * Binds a CardView row with a RelativeLayout container, an icon and three texts, and has no
 * binding variables. mapBindings() fills six slots from sViewsWithIds. The private constructor
 * passes slots 1, 2, 4, 5 and 3, in that order, to RelativeBaseBinding. The dirty flag then only
 * records whether a requested pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import com.belrelin.codigo.R;

public final class CardRelativeBinding extends RelativeBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slot numbers for the views found by id; slot 0 is the root, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pFaqContainer, 1);
        sViewsWithIds.put(R.id.pIcon, 2);
        sViewsWithIds.put(R.id.pTitleText_065b, 3);
        sViewsWithIds.put(R.id.pTitle, 4);
        sViewsWithIds.put(R.id.pData, 5);
    }

    public CardRelativeBinding(DataBindingComponent pBindingComponent, View pRoot) {
        // 6 is the root plus the five ids mapped above.
        this(pBindingComponent, pRoot, mapBindings(pBindingComponent, pRoot, 6, null, sViewsWithIds));
    }

    private CardRelativeBinding(DataBindingComponent pBindingComponent, View pRoot, Object[] pBindings) {
        super(pBindingComponent, pRoot, 0, (RelativeLayout)pBindings[1], (ImageView)pBindings[2], (TextView)pBindings[4], (TextView)pBindings[5], (TextView)pBindings[3]);
        // Every bit is set until invalidateAll() below narrows the value to 1.
        this.mDirtyFlags = -1;
        ((CardView)pBindings[0]).setTag(null);
        // Records this binding on the root view for later lookup.
        this.setRootTag(pRoot);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 is the only bit. hasPendingBindings() reports true until executeBindings() clears it.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int pLocalFieldId, Object pVariable, int pBindingId) {
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int pVariableId, Object variable) {
        // unused binding variable
        return true;
    }

}
