/*
 * Concrete MotionLayoutBinding for the onboarding screen. The public constructor maps the
 * MotionLayout root and ten id-registered views into an eleven-slot array. The private one passes
 * six Guidelines, a WormDotsIndicator, three ImageFilterViews and the root to the superclass by
 * position. No variables are declared, so the bind cycle only records one pending initial pass,
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.belrelin.codigo.R;

public final class OnboardingMotionBinding extends MotionLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public OnboardingMotionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 11: the root at index 0 plus the ten ids registered below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    private OnboardingMotionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in array order: bindings[3] goes first, and bindings[0], the root, is
        // the tenth; all six Guidelines share one type, so a mix-up still compiles.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[3], (androidx.constraintlayout.widget.Guideline) bindings[2], (androidx.constraintlayout.widget.Guideline) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[5], (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[10], (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7], (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8], (com.belrelin.codigo.widgets.MultiListenerMotionLayout) bindings[0], (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]);
        // The root is stored as motionLayout; its tag is cleared before setRootTag records this
        // binding on it.
        this.motionLayout.setTag((Object) null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks the single pending initial pass.
            mDirtyFlags = 1L;
        }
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
    public final void executeBindings() {
        synchronized(this) {
            // No expressions to apply, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_motion_view_01ef, 1);
        sViewsWithIds.put(R.id.onboarding_motion_view_01e9, 2);
        sViewsWithIds.put(R.id.onboarding_motion_view, 3);
        sViewsWithIds.put(R.id.onboarding_motion_view_01ee, 4);
        sViewsWithIds.put(R.id.rightGuideline, 5);
        sViewsWithIds.put(R.id.leftGuideline, 6);
        sViewsWithIds.put(R.id.onboarding_motion_view_0684, 7);
        sViewsWithIds.put(R.id.onboarding_motion_view_069a, 8);
        sViewsWithIds.put(R.id.onboarding_motion_view_06ab, 9);
        sViewsWithIds.put(R.id.onboarding_motion_view_0380, 10);
    }
}
