/*
 * Binds the rating form layout without expressions. mapBindings collects eight views by id into a
 * nine-slot array under the root FrameLayout, and the constructor hands them to InputFormBinding
 * in the base's parameter order. It then clears the root's tag, stores itself on the root and sets
 * one dirty bit, which executeBindings() later clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelin.codigo.R;

public final class InputFormBindingImpl extends InputFormBinding  {

    /**
     * Slot 0 is the root, and the ids fill slots 1 to 8. For example, button_footer_back lands in
     * slot 8, which the constructor passes first, as imageButton.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_title, 1);
        sViewsWithIds.put(R.id.rating_booster, 2);
        sViewsWithIds.put(R.id.text_view_input_title, 3);
        sViewsWithIds.put(R.id.input_layout_input, 4);
        sViewsWithIds.put(R.id.input_input, 5);
        sViewsWithIds.put(R.id.button_input_submit, 6);
        sViewsWithIds.put(R.id.text_view_error, 7);
        sViewsWithIds.put(R.id.button_footer_back, 8);
    }
    /**
     * -1 sets every bit. The constructor's invalidateAll() overwrites it with 0x1.
     */
    public long mDirtyFlags = -1;

    public InputFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private InputFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RatingBar) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stores this binding under a keyed tag on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is the single dirty bit. hasPendingBindings() reports pending work until executeBindings() clears it.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is stored. Every id and value is accepted and true is returned.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count passed to the base is 0, so no field is registered and no change is reported.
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
