/*
 * Binds a ConstraintLayout profile screen with an icon, title texts, two button rows and divider
 * views, and has no binding variables. mapBindings() fills sixteen slots from the ids below. The
 * private constructor passes them to ProfileBaseBinding2 in that class's parameter order, which
 * differs from slot order. The flag methods only track whether the first pass, or a later
 * requested pass, has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import com.belrelin.codigo.R;

public final class ProfileBinding extends ProfileBaseBinding2 {

    /**
     * Fifteen ids fill slots 1 to 15; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_0263, 1);
        sViewsWithIds.put(R.id.subtitleText_063e, 2);
        // Slot 3, which becomes titleText.
        sViewsWithIds.put(R.id.label_05e2, 3);
        sViewsWithIds.put(R.id.pAvatarRow, 4);
        sViewsWithIds.put(R.id.divider_0140, 5);
        sViewsWithIds.put(R.id.actionRow, 6);
        sViewsWithIds.put(R.id.pRightIconDivider, 7);
        sViewsWithIds.put(R.id.rightButton, 8);
        sViewsWithIds.put(R.id.pLeftIconDivider, 9);
        sViewsWithIds.put(R.id.leftButton, 10);
        sViewsWithIds.put(R.id.pIconRightDivider, 11);
        // Slot 12, which becomes buttonRow.
        sViewsWithIds.put(R.id.buttonRow_01f2, 12);
        sViewsWithIds.put(R.id.firstButton_00ae, 13);
        sViewsWithIds.put(R.id.pSecondButtonDivider, 14);
        sViewsWithIds.put(R.id.secondButton_00b4, 15);
    }

    public ProfileBinding(DataBindingComponent pBindingComponent, View pRoot) {
        this(pBindingComponent, pRoot, mapBindings(pBindingComponent, pRoot, 16, null, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent pBindingComponent, View pRoot, Object[] pBindings) {
        // Slot to field: 13 is firstButton, 15 secondButton, 12 buttonRow, 1 icon, 3 titleText, 2
        // subtitleText, 6 actionRow, 10 leftButton and 8 rightButton. Slots 5, 14, 9, 7, 11 and 4
        // fill the divider and avatar-row parameters.
        super(pBindingComponent, pRoot, 0, (MaterialButton)pBindings[13], (MaterialButton)pBindings[15], (View)pBindings[5], (View)pBindings[14], (LinearLayout)pBindings[12], (ImageView)pBindings[1], (TextView)pBindings[3], (TextView)pBindings[2], (LinearLayout)pBindings[6], (MaterialButton)pBindings[10], (MaterialButton)pBindings[8], (View)pBindings[9], (View)pBindings[7], (View)pBindings[11], (LinearLayout)pBindings[4]);
        // Every bit is set until invalidateAll() below replaces the value with 1.
        this.mDirtyFlags = -1;
        ((ConstraintLayout)pBindings[0]).setTag(null);
        // Stores this binding on the root for later lookup.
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
