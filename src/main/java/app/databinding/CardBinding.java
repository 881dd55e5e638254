/*
 * Binds a layout whose root is a Material card view and that has no variables and no observed
 * fields. The constructor maps the view, clears its tag and schedules a rebind. The single dirty
 * bit 0x1 is raised by invalidateAll() and cleared by executeBindings(), which writes nothing to
 * any view.
 */
package app.databinding;

import android.view.View;

public final class CardBinding extends CardContainerBinding {

    public long mDirtyFlags = -1L;

    public CardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The view array has one slot, holding the root card at index 0, because no id map is
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private CardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Clears the view tag that mapBindings read to place the card in the array.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag. executeBindings() only clears it.
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports every id as set and stores no value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
