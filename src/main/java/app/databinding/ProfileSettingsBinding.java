/*
 * Binding for a two-dropdown settings layout with a FrameLayout root. It observes nothing and
 * accepts any variable, so its only dirty state is the single bit from invalidateAll, which
 * executeBindings clears without touching any view. mapBindings fills 11 slots, ten of them
 * located by id, and the constructor casts them into the base class's fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import com.belrelin.codigo.R;

public final class ProfileSettingsBinding extends DropdownBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set here and again in the constructor before invalidateAll narrows them to 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Every field returns false, so observable changes never mark work.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    /**
     * Reports every variable as handled without storing it or raising a bit.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Only clears the flags; there is nothing to bind, and hasPendingBindings then reads false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public ProfileSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the root container and the only view whose tag is cleared.
     */
    private ProfileSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (MaterialButton)views[10], (AutoCompleteTextView)views[9], (AutoCompleteTextView)views[6], (FrameLayout)views[0], (ImageView)views[2], (RelativeLayout)views[1], (TextInputLayout)views[8], (TextInputLayout)views[5], (TextView)views[7], (TextView)views[4], (TextView)views[3]);
        this.mDirtyFlags = -1L;
        this.container.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // Slots must match the constructor's casts, for example 9 the first dropdown as an
        // AutoCompleteTextView and 10 the submit MaterialButton.
        sViewsWithIds.put(R.id.dependencies, 1);
        sViewsWithIds.put(R.id.centerIconView, 2);
        sViewsWithIds.put(R.id.helperText_0521, 3);
        sViewsWithIds.put(R.id.secondLabel_05d1, 4);
        sViewsWithIds.put(R.id.secondSpinnerLayout, 5);
        sViewsWithIds.put(R.id.secondDropdown_019b, 6);
        sViewsWithIds.put(R.id.firstLabel_05a7, 7);
        sViewsWithIds.put(R.id.firstSpinnerLayout, 8);
        sViewsWithIds.put(R.id.firstDropdown_0174, 9);
        sViewsWithIds.put(R.id.submitButton_0089, 10);

    }


}
