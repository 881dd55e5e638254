package app.databinding;

import androidx.databinding.DataBindingComponent;
import A1.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import com.belrelin.codigo.R;

/**
 * Binding for a layout with no variables, so binding passes have nothing to apply.
 */
public final class ButtonBinding extends ButtonBindingBase {

    /**
     * Maps a view id to slot 1 of the bindings array. Slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.load, 1);
    }

    /**
     * -1 marks everything dirty until the first pass clears it.
     */
    public long dirtyFlags = -1;

    public ButtonBinding(DataBindingComponent $component$, View view) {
        this($component$, view, ViewDataBinding.m($component$, view, 2, null, viewIdMap));
    }

    /**
     * No expressions are bound, so a pass only clears the flags.
     */
    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        p();
    }

    @Override
    public final boolean n(int localFieldId, int a, Object object) {
        return false;
    }

    @Override
    public final boolean t(int localFieldId, Object variable) {
        // The layout has no variables; every id is reported as handled.
        return true;
    }

    /**
     * Slot 1 must be the AppCompatButton. The root's tag is cleared before s(root).
     */
    private ButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        s(root);
        k();
    }
}
