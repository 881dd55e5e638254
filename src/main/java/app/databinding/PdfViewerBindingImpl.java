/*
 * Binds a PDF viewer layout without expressions. mapBindings fills a five-slot array with the root
 * ConstraintLayout, a container LinearLayout, next and previous ImageButtons and the PDFView, and
 * the constructor passes these to PdfBindingBase. After that, the binding tracks a single dirty
 * bit that executeBindings() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelin.codigo.R;

public final class PdfViewerBindingImpl extends PdfBindingBase  {

    /**
     * Slot 0 is the root. The constructor passes slot 3, the previous button, before slot 2, the
     * next button.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout_pdf_container, 1);
        sViewsWithIds.put(R.id.button_pdf_next, 2);
        sViewsWithIds.put(R.id.button_pdf_previous, 3);
        sViewsWithIds.put(R.id.pdfView, 4);
    }
    /**
     * -1 sets every bit. The constructor's invalidateAll() overwrites it with 0x1.
     */
    public long mDirtyFlags = -1;

    public PdfViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PdfViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under a keyed tag on the root, after the root's plain tag was
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero bit makes hasPendingBindings() report pending work until executeBindings() clears it.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is stored, so any id and value are accepted and true is returned.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base got a field count of 0, so no field is registered and no change is reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions are bound, so only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
