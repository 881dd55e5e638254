/*
 * Binds a LinearLayout screen with an icon, a scroll area, a label and an action button, on top of
 * ScrollButtonBaseBinding. mapBindings() fills seven slots. The private constructor passes slot 6
 * as the button, slot 2 as the icon and slot 5 as the label. The dirty flags only record whether a
 * pass is pending, since executeBindings() writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import app.myreferral.MyReferralInsuredPersonViewModel;
import com.belrelin.codigo.R;

public final class ScrollButtonBinding extends ScrollButtonBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_web_icon, 1);
        // Slot 2, which becomes icon.
        sViewsWithIds.put(R.id.payment_web_toolbar, 2);
        sViewsWithIds.put(R.id.pTitleText, 3);
        sViewsWithIds.put(R.id.pScrollView, 4);
        // Slot 5, which becomes label.
        sViewsWithIds.put(R.id.label_056f, 5);
        sViewsWithIds.put(R.id.actionButton_0085, 6);
    }

    public ScrollButtonBinding(DataBindingComponent pBindingComponent, View pRoot) {
        this(pBindingComponent, pRoot, mapBindings(pBindingComponent, pRoot, 7, null, sViewsWithIds));
    }

    private ScrollButtonBinding(DataBindingComponent pBindingComponent, View pRoot, Object[] pBindings) {
        super(pBindingComponent, pRoot, 0, (MaterialButton)pBindings[6], (ImageView)pBindings[2], (LinearLayout)pBindings[1], (ScrollView)pBindings[4], (TextView)pBindings[5], (TextView)pBindings[3]);
        // Every bit is set until invalidateAll() below replaces the value with 2.
        this.mDirtyFlags = -1;
        ((LinearLayout)pBindings[0]).setTag(null);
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
            // Uses 2 here rather than the 1 in the simpler bindings. hasPendingBindings() only tests for non-zero.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int pLocalFieldId, Object pVariable, int pBindingId) {
        return false;
    }

    @Override
    public boolean setVariable(int pVariableId, Object variable) {
        boolean isHandled = false;
        // Returns true only for id 13. That value must be a MyReferralInsuredPersonViewModel or
        // null, or the cast throws ClassCastException.
        if (13 == pVariableId) {
            MyReferralInsuredPersonViewModel viewModel = (MyReferralInsuredPersonViewModel)variable;
            isHandled = true;
        }
        return isHandled;
    }

}
