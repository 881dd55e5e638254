/*
 * Concrete WheelPickerBinding for a bottom sheet with two WheelPickers, a header image, two
 * TextViews and a save MaterialButton under a LinearLayout root. The public constructor maps these
 * views into a seven-slot array with sViewsWithIds. The private one passes them to the superclass
 * in its parameter order. No variables or expressions exist, so the bind cycle only records one
 * pending initial pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.belrelin.codigo.R;

public final class WheelPickerSheetBinding extends WheelPickerBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public WheelPickerSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 7: the root at index 0 plus the six ids registered below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    private WheelPickerSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The save button at index 6 comes first, then the pickers at 4 and 5 around the image at
        // 1, then the texts at 3 and 2; swapping 4 and 5 would still compile, since both are
        // WheelPicker.
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[6], (com.aigestudio.wheelpicker.WheelPicker) bindings[4], (android.widget.ImageView) bindings[1], (com.aigestudio.wheelpicker.WheelPicker) bindings[5], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag((Object) null);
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
            // No expressions to apply, so clearing the flags ends the pass.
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
        sViewsWithIds.put(R.id.headerImage, 1);
        sViewsWithIds.put(R.id.wheel_picker_sheet_view_0616, 2);
        sViewsWithIds.put(R.id.wheel_picker_sheet_view_05f1, 3);
        sViewsWithIds.put(R.id.wheel_picker_sheet_view, 4);
        sViewsWithIds.put(R.id.wheel_picker_sheet_view_04e0, 5);
        sViewsWithIds.put(R.id.saveButton_00bf, 6);
    }
}
