package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.VisibilityBindingAdapter;
import app.locate.LocateViewModel;
import com.belrelin.codigo.R;

/**
 * Binds a LocateViewModel's message and loading data to labelText and progressBar. The dirtyFlags
 * bits are 1 for message changed, 2 for loading changed, 4 for view model replaced and 8 for full
 * rebind.
 */
public final class LocateDetailBindingImpl extends ListBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ProgressBar progressBar;
    /**
     * -1 sets every bit, so hasPendingBindings() reports pending work even before the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1;

    static {
        // The values 3 to 16 match the bindings indices cast in the private constructor, so change
        // both together.
        VIEW_IDS.put(R.id.linearLayout2_06a9, 3);
        VIEW_IDS.put(R.id.payment_web_toolbar, 4);
        VIEW_IDS.put(R.id.scroll_footer, 5);
        VIEW_IDS.put(R.id.textView2_0515, 6);
        VIEW_IDS.put(R.id.textView_0514, 7);
        VIEW_IDS.put(R.id.textView6_0529, 8);
        VIEW_IDS.put(R.id.primaryList, 9);
        VIEW_IDS.put(R.id.divider_0140, 10);
        VIEW_IDS.put(R.id.textView7_052a, 11);
        VIEW_IDS.put(R.id.container_067e, 12);
        VIEW_IDS.put(R.id.textView4_05f0, 13);
        VIEW_IDS.put(R.id.emptyText, 14);
        VIEW_IDS.put(R.id.countText, 15);
        VIEW_IDS.put(R.id.secondaryList, 16);
    }

    public LocateDetailBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 17 is one more than the highest index the private constructor reads, which is 16.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 17, null, VIEW_IDS));
    }

    private LocateDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 2 matches the two slots, 0 and 1, that executeBindings() passes to updateLiveDataRegistration() and onFieldChange() handles.
        super(dataBindingComponent, view, 2, (View) bindings[10], (ImageView) bindings[4], (RecyclerView) bindings[9], (RecyclerView) bindings[16], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[2], (LinearLayout) bindings[12], (LinearLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[1];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        this.labelText.setTag(null);
        setRootTag(view);
        // This call comes last so that the first executeBindings() refreshes both views.
        invalidateAll();
    }

    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            // 8 lies in both masks executeBindings() tests, 13 and 14, so both bindings refresh.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override 
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 13 is accepted, the same id setViewModel passes to notifyPropertyChanged(). Any other id
        // returns false, and an object that is not a LocateViewModel throws ClassCastException.
        if (13 != variableId) {
            return false;
        }
        this.setViewModel((LocateViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(LocateViewModel locateViewModel) {
        // Bit 4 is in both masks 13 and 14, so a new view model, or null, refreshes both views.
        this.viewModel = locateViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override 
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the message data and slot 1 the loading data, matching the updateLiveDataRegistration() calls in executeBindings().
        // Only a fieldId of 0 marks anything dirty.
        if (localFieldId == 0) {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (localFieldId != 1) {
            return false;
        } else {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
    }

    @Override 
    public final void executeBindings() {
        long flags;
        String message = null;
        boolean hasMessage = false;
        boolean loading = false;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives while executeBindings()
            // runs sets a bit again for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LocateViewModel locateViewModel = this.viewModel;
        // 15 is 1|2|4|8, 13 is 1|4|8 for the message, and 14 is 2|4|8 for loading. For example,
        // flags of 2 skip the label and update only the progress bar.
        if ((15 & flags) != 0) {
            if ((flags & 13) != 0) {
                androidx.lifecycle.MutableLiveData<String> messageData = null;
                if (locateViewModel != null) {
                    messageData = locateViewModel.getErrorMessage();
                }
                updateLiveDataRegistration(0, messageData);
                if (messageData != null) {
                    message = messageData.getValue();
                }
                // A null view model, null data or null value leaves message null, and that hides the
                // label.
                if (message != null) {
                    hasMessage = true;
                }
            }
            if ((flags & 14) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> loadingData = null;
                if (locateViewModel != null) {
                    loadingData = locateViewModel.getLoading();
                }
                updateLiveDataRegistration(1, loadingData);
                // With no view model, safeUnbox() receives null.
                loading = safeUnbox(loadingData != null ? loadingData.getValue() : null);
            }
        }
        if ((flags & 14) != 0) {
            VisibilityBindingAdapter.setVisible(this.progressBar, loading);
        }
        if ((flags & 13) != 0) {
            VisibilityBindingAdapter.setVisible(this.labelText, hasMessage);
            TextViewBindingAdapter.setText(this.labelText, message);
        }
    }
}
