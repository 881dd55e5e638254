/*
 * Concrete binding for a layout whose only mapped view is its LinearLayout root. It has no
 * variables and no observed data, so dirtyFlags only records whether a rebind pass is pending.
 * invalidateAll() sets the flag and requests a rebind, and executeBindings() clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class EmptyStateBindingImpl extends SimpleContentBinding {
    /**
     * Starts at -1, so hasPendingBindings() is true even before the constructor's invalidateAll()
     * runs.
     */
    public long dirtyFlags = -1;

    public EmptyStateBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Passes 1 as the view count and no include or id maps, so bindings holds only the root,
        // at index 0.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private EmptyStateBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks work pending, and executeBindings() clears it without touching any view.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override 
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value, so callers get no sign that a variable id
        // is unknown.
        return true;
    }

    @Override 
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override 
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
