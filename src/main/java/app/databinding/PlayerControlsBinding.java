/*
 * Binds the view that LottieButtonsBinding.inflate builds from fwd_pop_up: a LinearLayout root
 * with two buttons, a close image button, a Lottie animation, an icon and two texts. mapBindings
 * fills a nine-slot array, the views go to LottieButtonsBinding, and the root's tag is cleared.
 * There are no variables and no observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.belrelin.codigo.R;

public final class PlayerControlsBinding extends LottieButtonsBinding {

    /**
     * Maps eight ids to slots 1 to 8; the root at slot 0 has no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set until the constructor's invalidateAll() leaves only 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.buttonsContainer, 1);
        sViewsWithIds.put(R.id.icon_0238, 2);
        sViewsWithIds.put(R.id.mAnimationView, 3);
        sViewsWithIds.put(R.id.textView2_05dd, 4);
        sViewsWithIds.put(R.id.title_05dc, 5);
        sViewsWithIds.put(R.id.imageButton_00fc, 6);
        sViewsWithIds.put(R.id.primaryButton_00ad, 7);
        sViewsWithIds.put(R.id.confirmButton_00b1, 8);
    }

    public PlayerControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots hold the root and the eight id-mapped views. LottieButtonsBinding.inflate
        // passes a null component here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private PlayerControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow LottieButtonsBinding's parameter order: slot 7 becomes primaryButton,
        // slot 8 becomes secondaryButton, and slot 6 becomes the close button.
        super(bindingComponent, root, 0 
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change arrives here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Ends the pending state; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
