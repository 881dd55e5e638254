/*
 * Binds a MaterialCardView item with an image, two texts and a MaterialButton, and has no binding
 * variables. mapBindings() fills five slots using sViewsWithIds, with slot 0 as the root. The
 * private constructor hands slots 4, 1, 3 and 2 to ItemPromotionBinding as its button, image,
 * titleText and subtitleText. invalidateAll() then sets flag 1 and requests a pass, and
 * executeBindings() ends that pass by clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.DataBindingComponent;
import com.belrelin.codigo.R;

public final class CardButtonBinding extends ItemPromotionBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_0275, 1);
        sViewsWithIds.put(R.id.infoText_0638, 2);
        sViewsWithIds.put(R.id.subtitleText_056a, 3);
        sViewsWithIds.put(R.id.primaryButton_00a1, 4);
    }

    public CardButtonBinding(DataBindingComponent pBindingComponent, View pRoot) {
        // 5 is the slot count: the root plus the four ids mapped above.
        this(pBindingComponent, pRoot, mapBindings(pBindingComponent, pRoot, 5, null, sViewsWithIds));
    }

    private CardButtonBinding(DataBindingComponent pBindingComponent, View pRoot, Object[] pBindings) {
        // By slot, titleText gets the view with R.id.subtitleText_056a and subtitleText gets the
        // one with R.id.infoText_0638, so the field names and the id names do not match.
        super(pBindingComponent, pRoot, 0, (MaterialButton)pBindings[4], (ImageView)pBindings[1], (TextView)pBindings[3], (TextView)pBindings[2]);
        this.mDirtyFlags = -1;
        ((MaterialCardView)pBindings[0]).setTag(null);
        this.setRootTag(pRoot);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no variables there is nothing to write, so clearing the flag is the whole pass.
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
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int pLocalFieldId, Object pVariable, int pBindingId) {
        return false;
    }

    @Override
    public boolean setVariable(int pVariableId, Object variable) {
        // unused binding variable
        return true;
    }

}
