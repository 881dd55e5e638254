package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_notification_edit (root tagged layout/fragment_notification_edit_0): the
 * notification edit list's views looked up by id; DataBinderMapperImpl builds it for that layout.
 */
public class FragmentNotificationEditBinding extends RecyclerBinding {

    public FragmentNotificationEditBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0,
            root.findViewById(app.R.id.actionButton),
            root.findViewById(app.R.id.selectCheckBox),
            null, null,
            root.findViewById(app.R.id.imageView),
            root.findViewById(app.R.id.container),
            root.findViewById(app.R.id.recyclerView),
            root.findViewById(app.R.id.titleView),
            null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(app.ui.ViewStateHandlingEither viewModel) {
        this.viewModel = viewModel;
    }
}
