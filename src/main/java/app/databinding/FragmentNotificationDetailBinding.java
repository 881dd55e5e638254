package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_notification_detail (root tagged layout/fragment_notification_detail_0): the
 * notification detail's views looked up by id; DataBinderMapperImpl builds it for that layout.
 */
public class FragmentNotificationDetailBinding extends ItemDetailsBinding {

    public FragmentNotificationDetailBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, null,
            root.findViewById(app.R.id.closeImage),
            root.findViewById(app.R.id.logoImage),
            root.findViewById(app.R.id.mainContent),
            root.findViewById(app.R.id.titleText),
            root.findViewById(app.R.id.subtitleText));
        s(root);
    }

    @Override
    public void setViewModel(app.ui.ViewStateHandlingEither<?> viewModel) {
        this.mViewModel = viewModel;
    }
}
