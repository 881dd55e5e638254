package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import A1.d_2;
import A1.j_2;
import com.belrelin.codigo.R;

public final class GuidelineItemBinding extends ImageGuidelineBinding {

    // Maps view ids to their slot in the bindings array.
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots start at 1 because slot 0 holds the root ConstraintLayout. The size 3 passed below
        // is the largest slot plus one.
        sparseIntArray.put(R.id.imageView_020e, 1);
        sViewsWithIds.put(R.id.guidelineEnd, 2);
    }

    public GuidelineItemBinding(d_2 dataBindingComponent, View view) {
        this(dataBindingComponent, view, j_2.m(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    @Override // A1.j_2
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // A1.j_2
    public final boolean i() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // A1.j_2
    public final void k() {
        synchronized (this) {
            // The flag is set inside the lock before p() runs, so a concurrent i() sees a nonzero
            // value.
            this.mDirtyFlags = 1L;
        }
        p();
    }

    @Override // A1.j_2
    public final boolean n(int i5, int i9, Object obj) {
        return false;
    }

    @Override // A1.j_2
    public final boolean t(int i5, Object obj) {
        return true;
    }

    private GuidelineItemBinding(d_2 dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (Guideline) objArr[2], (ImageView) objArr[1]);
        // Starts with every bit set. k() below narrows it to 1, which i() still reports as
        // nonzero.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        s(view);
        k();
    }
}
