/*
 * Binds a layout whose only tracked view is one AppCompatButton. It has no variables and observes
 * no fields, so a binding pass only clears the dirty flag. The public constructor maps the
 * inflated views into a two-slot array through viewIdMap. The private constructor passes slot 1 to
 * the base class, clears the root LinearLayout's tag, attaches itself to the root and schedules
 * the first pass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import com.belrelin.codigo.R;

public final class ButtonBinding extends ButtonBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // R.id.load fills slot 1. Slot 0 holds the root LinearLayout, as the private constructor
        // reads it.
        viewIdMap.put(R.id.load, 1);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings() stays true until the first
     * executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    public ButtonBinding(DataBindingComponent $component$, View view) {
        this($component$, view, mapBindings($component$, view, 2, null, viewIdMap));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout has no variables; every id is reported as handled.
        return true;
    }

    /**
     * Slot 1 must be the AppCompatButton. The root's tag is cleared before setRootTag(root).
     */
    private ButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
