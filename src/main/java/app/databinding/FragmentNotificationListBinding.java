package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_notification_list (root tagged layout/fragment_notification_list_0), as the screen reads it: a
 * ListBindingBase whose views are looked up by id. Included layouts have no binding here (null).
 */
public class FragmentNotificationListBinding extends app.databinding.ListBindingBase {

    public FragmentNotificationListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0,
                null,
                (android.widget.ImageView) root.findViewById(app.R.id.avatarView),
                (android.widget.RelativeLayout) root.findViewById(app.R.id.contentLayout),
                (androidx.recyclerview.widget.RecyclerView) root.findViewById(app.R.id.itemList),
                (android.widget.TextView) root.findViewById(app.R.id.emptyView),
                null);
        setRootTag(root);
    }

    private app.ui.ViewStateHandlingEither profile;

    @Override
    public void setProfile(app.ui.ViewStateHandlingEither profile) {
        this.profile = profile;
    }
}
