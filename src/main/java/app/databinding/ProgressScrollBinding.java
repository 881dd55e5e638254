/*
 * Binds a CoordinatorLayout screen whose titleText shows the text held in PolicyViewModel.main,
 * the one LiveData it observes. setViewModel() stores the model, sets dirty bit 2 and requests a
 * pass. A change to main arrives through onFieldChange() as bit 1, and invalidateAll() sets bit 4.
 * executeBindings() snapshots and clears the bits, re-registers the observer on the current main
 * at field id 0, and writes main's value to titleText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.doctor.PolicyViewModel;
import com.belrelin.codigo.R;

public final class ProgressScrollBinding extends ProgressBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 means main changed, 2 means the view model was replaced, 4 means a full refresh.
     */
    public long mDirtyFlags;

    static {
        // Slot 1 is missing because it holds titleText, which mapBindings() finds by its binding
        // tag rather than through this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_web_toolbar, 2);
        sViewsWithIds.put(R.id.headerImage, 3);
        sViewsWithIds.put(R.id.subtitleText_063e, 4);
        sViewsWithIds.put(R.id.bodyText_0635, 5);
        sViewsWithIds.put(R.id.progressBar_03a1, 6);
        sViewsWithIds.put(R.id.scrollView_035e, 7);
        sViewsWithIds.put(R.id.pLoaderLayout, 8);
    }

    public ProgressScrollBinding(DataBindingComponent pBindingComponent, View pRoot) {
        this(pBindingComponent, pRoot, mapBindings(pBindingComponent, pRoot, 9, null, sViewsWithIds));
    }

    private ProgressScrollBinding(DataBindingComponent pBindingComponent, View pRoot, Object[] pBindings) {
        // Field count 1 reserves observer slot 0 for main. Slots 2 and 3 become leftImage and
        // rightImage, slot 6 progress, slot 1 titleText and slot 5 bodyText.
        super(pBindingComponent, pRoot, 1, (FrameLayout)pBindings[8], (ImageView)pBindings[2], (ImageView)pBindings[3], (NestedScrollView)pBindings[7], (ProgressBar)pBindings[6], (TextView)pBindings[1], (TextView)pBindings[5], (TextView)pBindings[4]);
        // Every bit is set until invalidateAll() below replaces the value with 4.
        this.mDirtyFlags = -1;
        ((CoordinatorLayout)pBindings[0]).setTag(null);
        // titleText is the one child that executeBindings() writes to.
        this.titleText.setTag(null);
        this.setRootTag(pRoot);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives during a pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read outside the lock; a concurrent setViewModel() also sets bit 2, so a newer model is
        // picked up on the next pass.
        PolicyViewModel viewModel = this.viewModel;
        // Mask 7 covers bit 1 (message changed), bit 2 (view model set) and bit 4 (full refresh
        // from invalidateAll()). Any of them rebinds the title.
        long viewModelMessage = dirtyFlags & 7L;
        String titleTextMessage = null;
        // Example: a new binding given a model whose main holds "Hi" has flags 4 | 2 = 6, and 6 &
        // 7 = 6, so main is registered and titleText becomes "Hi".
        if (viewModelMessage != 0L) {
            MutableLiveData<String> message = null;
            if (viewModel != null) {
                message = viewModel.main;
            }
            // Called even when message is null, using field id 0 to match the case handled in onFieldChange().
            this.updateLiveDataRegistration(0, message);
            if (message != null) {
                // getValue() is null until main holds a value, and that null is then written to
                // the title.
                titleTextMessage = message.getValue();
            }
        }
        if (viewModelMessage != 0L) {
            // TextViewBindingAdapter.setText() returns without writing when the text is unchanged.
            TextViewBindingAdapter.setText(this.titleText, titleTextMessage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone. It falls within mask 7, so executeBindings() rebinds the title.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int pLocalFieldId, Object pVariable, int pBindingId) {
        boolean isHandled = false;
        switch(pLocalFieldId) {
        case 0:
            // There is no break, so case 0 falls into default and returns this result; any other
            // field id returns false.
            isHandled = onChangeViewModelMessage((MutableLiveData<String>)pVariable, pBindingId);
        default:
            return isHandled;
        }
    }

    private boolean onChangeViewModelMessage(MutableLiveData<String> viewModelMessage, int pBindingId) {
        boolean isHandled = false;
        // Only binding id 0 sets bit 1, and returning true lets the library request a rebind.
        if (pBindingId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            isHandled = true;
        }
        return isHandled;
    }

    @Override
    public boolean setVariable(int pVariableId, Object variable) {
        boolean isHandled = false;
        // Any other id returns false and leaves viewModel unchanged.
        if (13 == pVariableId) {
            PolicyViewModel viewModel = (PolicyViewModel)variable;
            this.setViewModel(viewModel);
            isHandled = true;
        }
        return isHandled;
    }

    @Override
    public void setViewModel(PolicyViewModel pViewModel) {
        this.viewModel = pViewModel;
        synchronized (this) {
            // Bit 2 is set after the field is assigned, so the next executeBindings() reads the new view model.
            this.mDirtyFlags |= 2L;
        }
        // 13 is the same variable id that setVariable() accepts.
        this.notifyPropertyChanged(13);
        // Schedules executeBindings() rather than running it now.
        this.requestRebind();
    }

}
