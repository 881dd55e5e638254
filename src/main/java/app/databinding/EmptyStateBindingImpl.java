package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import A1.DataBindingComponent;
import A1.ViewDataBinding;

/**
 * Holds only the root LinearLayout, with no variables and no observed data.
 */
public final class EmptyStateBindingImpl extends SimpleContentBinding {
    public long dirtyFlags = -1;

    public EmptyStateBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // With a count of 1 and a null id map, the array holds only the root at index 0.
        this(dataBindingComponent, view, ViewDataBinding.m(dataBindingComponent, view, 1, null, null));
    }

    private EmptyStateBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        ((LinearLayout) objArr[0]).setTag(null);
        s(view);
        k();
    }

    @Override 
    public final void k() {
        synchronized (this) {
            // A nonzero value marks work pending, and f() clears it without touching any view.
            this.dirtyFlags = 1L;
        }
        p();
    }

    @Override 
    public final boolean i() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override 
    public final boolean t(int i, Object obj) {
        return true;
    }

    @Override 
    public final boolean n(int i, int i2, Object obj) {
        return false;
    }

    @Override 
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
