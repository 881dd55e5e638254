/*
 * Refreshes the notification-detail texts on demand. setViewModel and invalidateAll mark the
 * binding dirty and request a rebind, and onFieldChange marks it dirty when the observed data
 * changes. executeBindings then clears the flag, re-registers the data and copies its fields into
 * the two text views.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

import co.obsatix.domain.models.notification.NotificationDetail;

/**
 * Data binding of R.layout.fragment_notification_detail (root tagged layout/fragment_notification_detail_0): the
 * notification detail's views looked up by id; DataBinderMapperImpl builds it for that layout. Like a generated
 * binding it observes viewModel.data (local field 0, with the binding's lifecycle owner) and shows the detail's
 * title and description.
 */
public class FragmentNotificationDetailBinding extends ItemDetailsBinding {

    /**
     * Starts true so the first executeBindings runs and hasPendingBindings reports pending work
     * before any setter is called. Every read and write of the flag holds the binding's lock.
     */
    private boolean mDirty = true;

    public FragmentNotificationDetailBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1, null,
            root.findViewById(app.R.id.closeImage),
            root.findViewById(app.R.id.logoImage),
            root.findViewById(app.R.id.mainContent),
            root.findViewById(app.R.id.titleText),
            root.findViewById(app.R.id.subtitleText));
        setRootTag(root);
    }

    @Override
    public void setViewModel(app.ui.ViewStateHandlingEither<?> viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the registered data, counts. Any other id returns false and leaves the
        // flag alone.
        if (localFieldId != 0) return false;
        synchronized (this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the data is read, so a change that arrives during the
            // update sets it again instead of being lost.
            mDirty = false;
        }
        LiveData<?> data = mViewModel != null ? mViewModel.getData() : null;
        updateLiveDataRegistration(0, data);
        Object value = data != null ? data.getValue() : null;
        // A null value, or a value of another type, leaves the texts as they were. For example,
        // data that is still empty after a view-model swap keeps the previous title on screen.
        if (value instanceof NotificationDetail) {
            NotificationDetail detail = (NotificationDetail) value;
            if (titleText != null) titleText.setText(detail.getTitle());
            if (subtitleText != null) subtitleText.setText(detail.getDescription());
        }
    }
}
