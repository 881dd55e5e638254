/*
 * Binds the claim form's dialog layout without any expressions. The constructor maps nine ids into
 * a ten-slot array, hands the views to DialogBindingBase, registers this binding on the root and
 * marks it dirty. setVariable() accepts only id 13 and casts the value to ContactUsViewModel, and
 * executeBindings() just clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelin.codigo.R;

import app.contactus.ContactUsViewModel;

public final class ClaimFormBindingImpl extends DialogBindingBase  {

    /**
     * The root LinearLayout takes slot 0, so the ids fill slots 1 to 9. The constructor passes
     * these slots to the base in its own order, with slot 9 first and slot 2 second.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_document, 1);
        sViewsWithIds.put(R.id.button_footer_back, 2);
        sViewsWithIds.put(R.id.text_view_camera_title, 3);
        sViewsWithIds.put(R.id.button_upload_camera, 4);
        sViewsWithIds.put(R.id.text_view_document_caption, 5);
        sViewsWithIds.put(R.id.linear_layout_button, 6);
        sViewsWithIds.put(R.id.button_previous, 7);
        sViewsWithIds.put(R.id.button_submit, 8);
        sViewsWithIds.put(R.id.button_continue, 9);
    }
    /**
     * -1 sets every bit. The constructor's invalidateAll() overwrites it with 0x2.
     */
    public long mDirtyFlags = -1;

    public ClaimFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ClaimFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding under a keyed tag on the root, so it can later be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This uses bit 0x2 where the variable-free bindings use 0x1. hasPendingBindings() only tests for
                // nonzero, so either bit marks the binding pending.
                mDirtyFlags = 0x2L;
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
        // Id 13 is the only variable accepted. A null value passes the cast and still returns
        // true. A value of any other type throws ClassCastException.
        if (13 == variableId) {
            // The layout binds no expression to this variable; only its type is checked.
            ContactUsViewModel viewModel = (ContactUsViewModel) variable;
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no field is registered and no change
        // is reported.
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
