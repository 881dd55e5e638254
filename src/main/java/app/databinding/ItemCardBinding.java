package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.belrelin.codigo.R;

public final class ItemCardBinding extends ItemInfoBinding {

    /**
     * Three ids map to slots 1 to 3. Slot 0 is the root card.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.photoView, 1);
        sViewsWithIds.put(R.id.infoText_0638, 2);
        sViewsWithIds.put(R.id.subtitleText_056a, 3);
    }

    public ItemCardBinding(A1.d_2 bindingComponent, View root) {
        // The count of 4 is the highest slot, 3, plus one.
        this(bindingComponent, root, A1.j_2.m(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemCardBinding(A1.d_2 bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2. Parameter order, not slot number, decides which field
        // gets which view.
        super(bindingComponent, root, 0 
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        s(root);
        k();
    }

    @Override
    public final void k() {
        synchronized(this) {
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
