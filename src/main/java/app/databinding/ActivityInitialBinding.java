package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.activity_initial (root tagged layout/activity_initial_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class ActivityInitialBinding extends A1.j_2 {

    public ActivityInitialBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
