/*
 * Binds the two-animation layout without expressions. mapBindings fills a five-slot array: slot 0
 * holds the root ConstraintLayout, and slots 1 to 4 hold two guidelines and two animation views.
 * The constructor passes these to LottieAnimBinding. After that, the binding keeps one dirty bit,
 * set by invalidateAll() and cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelin.codigo.R;

public final class LottieDualAnimBindingImpl extends LottieAnimBinding  {

    /**
     * The guidelines take slots 1 and 2. The constructor passes slot 2 before slot 1, so the
     * quarter guideline goes in as guidelineHorizontal and the center one as guidelineVertical.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_dual_anim_center, 1);
        sViewsWithIds.put(R.id.guideline_dual_anim_quarter, 2);
        sViewsWithIds.put(R.id.animationView_primary, 3);
        sViewsWithIds.put(R.id.animationView_secondary, 4);
    }
    /**
     * -1 sets every bit. The constructor's invalidateAll() overwrites it with 0x1.
     */
    public long mDirtyFlags = -1;

    public LottieDualAnimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LottieDualAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under a keyed tag on the root, after the root's plain tag was
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings() through the base class once the bit is set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is stored, so any id and value are accepted and true is returned.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions are bound, so only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
