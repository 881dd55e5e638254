/*
 * Binding for a layout with a LinearLayout root and no variables or observed fields. Its flags are
 * set only at construction and by invalidateAll, and executeBindings just clears them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class EmptyLayoutBinding extends ContentBinding {
    /**
     * All bits set, so hasPendingBindings is true before the first pass.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Every local field id returns false, so no observable change marks work.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Reports any id and value as handled without storing it or raising a bit.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public EmptyLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, the root, and no id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private EmptyLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        LinearLayout rootLayout = (LinearLayout)views[0];
        rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
