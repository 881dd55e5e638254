package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelin.codigo.R;

public final class ClaimDetailBindingImpl extends ClaimDetailBinding  {

    /**
     * Mapped slots start at 2. Slot 1 is the subtitle TextView that executeBindings() writes to and is not
     * mapped by id, and the root CoordinatorLayout is slot 0, for 13 slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.image_view_background, 4);
        sViewsWithIds.put(R.id.image_view_back, 5);
        sViewsWithIds.put(R.id.image_view_share, 6);
        sViewsWithIds.put(R.id.text_view_footer_title, 7);
        sViewsWithIds.put(R.id.image_view_status, 8);
        sViewsWithIds.put(R.id.text_view_status, 9);
        sViewsWithIds.put(R.id.progress_bar_helper, 10);
        sViewsWithIds.put(R.id.nested_scroll_view_claim, 11);
        sViewsWithIds.put(R.id.recycler_view_claim, 12);
    }
    public long mDirtyFlags = -1;

    public ClaimDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ClaimDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: one observable field, viewModel.currentStepTitle, is watched at
        // local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.ProgressBar) bindings[10]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Slot 1, the bound view, has its tag cleared like the root.
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2 in the mapping below, the bit tied to neither the model nor its
                // title. executeBindings() still acts on it through mask 0x7.
                mDirtyFlags = 0x4L;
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
        // Id 13 is the viewModel variable, and any other id returns false. A value that is not a
        // ClaimStandardViewModel throws ClassCastException.
        if (13 == variableId) {
            setViewModel((com.belrelin.codigo.feature.claim.standard.ClaimStandardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.belrelin.codigo.feature.claim.standard.ClaimStandardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets flag 1 (0x2) so the next executeBindings() re-reads currentStepTitle from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the currentStepTitle field passed to updateLiveDataRegistration() in executeBindings(). Other local ids
                // are ignored.
                return onChangeViewModelCurrentStepTitle((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentStepTitle(androidx.lifecycle.LiveData ViewModelCurrentStepTitle, int fieldId) {
        // Only fieldId 0 sets flag 0 and returns true. Other ids leave the flags alone and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, and the work runs outside it. A setter that
        // runs meanwhile sets bits again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentStepTitle = null;
        com.belrelin.codigo.feature.claim.standard.ClaimStandardViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentStepTitleGetValue = null;

        // Mask 0x7 covers all three flags, so a new model, a title change or invalidateAll() each cause the
        // title to be re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentStepTitle
                    viewModelCurrentStepTitle = viewModel.getCurrentStepTitle();
                }
                // This is called even when viewModel is null, in which case it receives null.
                updateLiveDataRegistration(0, viewModelCurrentStepTitle);


                // The cast below throws ClassCastException if the held value is not a String.
                if (viewModelCurrentStepTitle != null) {
                    // read the current value of viewModel.currentStepTitle
                    viewModelCurrentStepTitleGetValue = viewModelCurrentStepTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model or a null holder, the subtitle is given null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelCurrentStepTitleGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.currentStepTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
