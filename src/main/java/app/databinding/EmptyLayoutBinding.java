package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import A1.DataBindingComponent;

/**
 * Binding without variables or observed fields; flag bit 1 only marks a pending pass.
 */
public final class EmptyLayoutBinding extends ContentBinding {
    public long mDirtyFlags = -1L;

    @Override
    public final boolean i() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        p();
    }

    @Override
    public final boolean n(int localFieldId, int index, Object observable) {
        // There are no local fields, so every id falls to the default and returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean t(int variableId, Object variable) {
        // Reports any variable id as handled without storing it.
        return true;
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public EmptyLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // null is passed where other bindings pass their view id table.
        this(bindingComponent, root, m(bindingComponent, root, 1, null, null));
    }

    private EmptyLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        LinearLayout rootLayout = (LinearLayout)views[0];
        rootLayout.setTag((Object)null);
        this.s(root);
        this.k();
    }
}
