/*
 * Binds a status card layout without expressions, on top of LottieCardBindingBase. mapBindings
 * collects six views by id into a seven-slot array under the root ConstraintLayout. The
 * constructor passes them to the base in its own order, starting with the slot-2 view cast to
 * LottieAnimationView. One dirty bit is set by invalidateAll() and cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelin.codigo.R;

public final class LottieStatusBindingImpl extends LottieCardBindingBase  {

    /**
     * Slot 0 is the root, and the six ids take slots 1 to 6. The order here differs from the order
     * passed to the base: slot 6 goes second and slot 5 goes third.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_status_icon, 1);
        sViewsWithIds.put(R.id.layout_status_status, 2);
        sViewsWithIds.put(R.id.textView_status_primary, 3);
        sViewsWithIds.put(R.id.textView_status_secondary, 4);
        sViewsWithIds.put(R.id.layout_status_face, 5);
        sViewsWithIds.put(R.id.imageView_status_face_primary, 6);
    }
    /**
     * -1 sets every bit. The constructor's invalidateAll() overwrites it with 0x1.
     */
    public long mDirtyFlags = -1;

    public LottieStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LottieStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under a keyed tag on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings() through the base class after the bit is set.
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
        // The base got a field count of 0, so nothing is observed and no change is reported.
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
