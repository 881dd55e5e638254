/*
 * Binds a layout whose root is a ScrollView and which declares no variables. The public
 * constructor has mapBindings fill a 22-slot array, with slot 0 for the root and slots 1 to 21 for
 * the ids in sViewsWithIds. The private constructor casts each slot and passes all 21 views to
 * AbstractProfileBinding in its parameter order. After that, the dirty flag cycles between
 * invalidateAll(), which sets it and asks for a rebind, and executeBindings(), which clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import com.belrelin.codigo.R;

public final class RenewalSurveyFragmentBindingImpl extends AbstractProfileBinding {

    // Maps view ids to their slot in the bindings array.
    public static final SparseIntArray sViewsWithIds;

    /**
     * The overrides read and write it under the instance lock; nonzero means a rebind is pending.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.constraintLayout2_047b, 1);
        sViewsWithIds.put(R.id.imageView4_0286, 2);
        sViewsWithIds.put(R.id.textView6_0626, 3);
        sViewsWithIds.put(R.id.linearLayout2_01b0, 4);
        sViewsWithIds.put(R.id.imageView_01ac, 5);
        sViewsWithIds.put(R.id.imageView3_01ae, 6);
        sViewsWithIds.put(R.id.imageView2_01ad, 7);
        sViewsWithIds.put(R.id.linearLayout_01af, 8);
        sViewsWithIds.put(R.id.textView2_0571, 9);
        sViewsWithIds.put(R.id.textView4_05eb, 10);
        sViewsWithIds.put(R.id.textView3_0578, 11);
        sViewsWithIds.put(R.id.divider_0140, 12);
        sViewsWithIds.put(R.id.constraintLayout3_047c, 13);
        sViewsWithIds.put(R.id.textView5_0620, 14);
        sViewsWithIds.put(R.id.ratingBar, 15);
        sViewsWithIds.put(R.id.constraintLayout_0103, 16);
        sViewsWithIds.put(R.id.textView_04a4, 17);
        sViewsWithIds.put(R.id.textInputLayout_015a, 18);
        sViewsWithIds.put(R.id.textInputEditText_0159, 19);
        sViewsWithIds.put(R.id.textView7_066c, 20);
        sViewsWithIds.put(R.id.actionButton_0085, 21);
    }

    public RenewalSurveyFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 22 is one slot for the root plus the 21 ids mapped above. An id absent from the layout
        // leaves its slot null, and the casts below pass that null on.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 22, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No views are set here; clearing the flag is all a rebind does for this layout.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so nothing is observed and changes are never handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private RenewalSurveyFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are not in id order. For example, the first argument, the MaterialButton, is slot
        // 21 (actionButton_0085), and the RatingBar is slot 15. AbstractProfileBinding's parameter
        // list must match these casts position by position.
        super(dataBindingComponent, view, 0, (MaterialButton) bindings[21], (ConstraintLayout) bindings[16], (View) bindings[12], (TextInputEditText) bindings[19], (TextInputLayout) bindings[18], (ImageView) bindings[5], (ImageView) bindings[7], (ImageView) bindings[6], (LinearLayout) bindings[8], (LinearLayout) bindings[4], (ImageView) bindings[2], (RatingBar) bindings[15], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[13], (TextView) bindings[17], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[20]);
        // Starts with every bit set. invalidateAll() below resets it to 1, which is still nonzero.
        this.mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root so it can later be found from that view.
        setRootTag(view);
        invalidateAll();
    }
}
