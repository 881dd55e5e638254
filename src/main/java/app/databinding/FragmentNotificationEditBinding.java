package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_notification_edit (root tagged layout/fragment_notification_edit_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class FragmentNotificationEditBinding extends A1.j_2 {

    public FragmentNotificationEditBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        s(root);
    }
}
