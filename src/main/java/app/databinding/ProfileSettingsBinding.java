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

import A1.DataBindingComponent;

/**
 * Binding without variables or observed fields; the single flag bit 1 only marks a pending pass.
 */
public final class ProfileSettingsBinding extends DropdownBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    @Override
    public final boolean i() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.p();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object observable) {
        // No local fields are observed, so every change report is declined.
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable) {
        // Reports every variable as handled, though none is stored.
        return true;
    }

    @Override
    public final void f() {
        // Only clears the flags; no views are updated here.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public ProfileSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, m(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ProfileSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (MaterialButton)views[10], (AutoCompleteTextView)views[9], (AutoCompleteTextView)views[6], (FrameLayout)views[0], (ImageView)views[2], (RelativeLayout)views[1], (TextInputLayout)views[8], (TextInputLayout)views[5], (TextView)views[7], (TextView)views[4], (TextView)views[3]);
        this.mDirtyFlags = -1L;
        this.container.setTag((Object)null);
        this.s(root);
        this.k();
    }

    static {
        // Filled once at class load, before any constructor passes the table on.
        sViewsWithIds.put(2131362772, 1);
        sViewsWithIds.put(2131362339, 2);
        sViewsWithIds.put(2131363105, 3);
        sViewsWithIds.put(2131363281, 4);
        sViewsWithIds.put(2131363035, 5);
        sViewsWithIds.put(2131362203, 6);
        sViewsWithIds.put(2131363239, 7);
        sViewsWithIds.put(2131362996, 8);
        sViewsWithIds.put(2131362164, 9);
        sViewsWithIds.put(2131361929, 10);

    }


}
