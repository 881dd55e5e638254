/*
 * Static binding for a row with an icon and three labels. It has no variables and no observed
 * fields, so a binding pass only clears the dirty flag. The public constructor maps four views by
 * id into slots 1 to 4 of a five-slot array. The private constructor casts them into the base
 * class, clears the root ConstraintLayout's tag and schedules the first pass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.belrelin.codigo.R;

public final class ThreeLabelBinding extends ThreeLabelBindingBase {

    /**
     * Slot order differs from label order: labelTwo is slot 1, labelOne slot 2, labelThree slot 3,
     * and secondButton slot 4, which the constructor passes as the ImageView icon.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.labelTwo_05ed, 1);
        viewIdMap.put(R.id.labelOne_055c, 2);
        viewIdMap.put(R.id.labelThree_063d, 3);
        viewIdMap.put(R.id.secondButton, 4);
    }

    /**
     * -1 keeps a pass pending until the first executeBindings().
     */
    public long dirtyFlags = -1;

    public ThreeLabelBinding(DataBindingComponent $component$, View view) {
        this($component$, view, mapBindings($component$, view, 5, null, viewIdMap));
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

    private ThreeLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to labelOne, slot 1 to labelTwo and slot 3 to labelThree, so each id reaches
        // the field of the same name. Slot 4 must hold an ImageView or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4], (TextView) bindings[2]

                , (TextView) bindings[1], (TextView) bindings[3]

        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
