/*
 * Binds a loading overlay to a ConsultationDocumentViewModel. setVariable or setViewState stores
 * the model, and executeBindings reads its errorMessage LiveData, registers it in observed slot 0
 * and writes the current value into messageText. When that LiveData changes, onFieldChange sets
 * bit 0x1, so the text is refreshed on the next pass. Bits 0x1 (error message changed), 0x2 (view
 * state replaced) and 0x4 (full rebind) all lead to the same work: read the LiveData again and
 * reset the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.consultation.document.ConsultationDocumentViewModel;
import com.belrelin.codigo.R;

public final class ProgressOverlayBinding extends BaseOverlayBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;

    /** The data-binding variable viewState. */
    public ConsultationDocumentViewModel mViewState;

    public ProgressOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 7: the root at 0, a view at 1 found by its binding tag because it has no id entry,
        // and the five id-registered views at 2 to 6.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 13 is the id of the viewState variable
        if (13 == variableId) {
            // Delegates to setViewState so both paths set the same bit and send the same
            // notification.
            setViewState((ConsultationDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Builds the binding over an already inflated view, with no DataBindingComponent.
     */
    public static ProgressOverlayBinding bind(View root) {
        return new ProgressOverlayBinding(null, root);
    }

    private ProgressOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observed slot that
        // updateLiveDataRegistration(0, ...) uses.
        super(bindingComponent, root, 1, (android.widget.FrameLayout) bindings[6], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ProgressBar) bindings[5], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4]);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag((Object) null);
        // Its tag is cleared after mapping, since it was found by that tag.
        this.messageText.setTag((Object) null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit.
            mDirtyFlags = 4L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, the errorMessage LiveData; other slots return
                // false.
                return onChangeViewStateErrorMessage((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewStateErrorMessage(androidx.lifecycle.LiveData<String> ViewStateErrorMessage, int fieldId) {
        // Only fieldId 0 marks the text stale and returns true; any other id leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final void setViewState(ConsultationDocumentViewModel ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x2 records a replaced model, so the next pass reads errorMessage from the new
            // one.
            mDirtyFlags |= 0x2L;
        }
        // 13 matches the id that setVariable checks.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<String> viewStateErrorMessage = null;
        java.lang.String viewStateErrorMessageGetValue = null;
        app.consultation.document.ConsultationDocumentViewModel viewState = this.mViewState;

        // Any of the three bits triggers this; e.g. a new error value sets 0x1, and 0x1 & 0x7 is
        // nonzero, so the LiveData is read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewState != null) {
                    // read viewState.errorMessage
                    viewStateErrorMessage = viewState.getErrorMessage();
                }
                // Runs even when viewState is null and passes null, so replacing or clearing the
                // model stops the old LiveData from being observed.
                updateLiveDataRegistration(0, viewStateErrorMessage);


                // With no model or no LiveData, the value stays null and null is passed to
                // setText.
                if (viewStateErrorMessage != null) {
                    // read viewState.errorMessage.getValue()
                    viewStateErrorMessageGetValue = viewStateErrorMessage.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Tests the same 0x7 mask, so the text is written whenever the value above was
            // recomputed.
            binding.adapters.BindingAdapters.setText(this.messageText, viewStateErrorMessageGetValue);
        }
    }

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_web_toolbar, 2);
        sViewsWithIds.put(R.id.headerImage, 3);
        sViewsWithIds.put(R.id.subtitleText_063e, 4);
        sViewsWithIds.put(R.id.progressBar_03a1, 5);
        sViewsWithIds.put(R.id.pLoaderLayout, 6);
    }
}
