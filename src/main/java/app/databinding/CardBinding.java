package app.databinding;

import android.view.View;

public final class CardBinding extends CardContainerBinding {

    public long mDirtyFlags = -1L;

    public CardBinding(A1.d_2 bindingComponent, View root) {
        // No id map is passed and the count is 1, so the only slot is 0, the root card view.
        this(bindingComponent, root, A1.j_2.m(bindingComponent, root, 1, null, null));
    }
    private CardBinding(A1.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.cardView.setTag(null);
        s(root);
        k();
    }

    @Override
    public final void k() {
        synchronized(this) {
                // 0x1 is the single flag. f() only clears it.
                mDirtyFlags = 0x1L;
        }
        p();
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable)  {
        // Returns true for any variable id, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
