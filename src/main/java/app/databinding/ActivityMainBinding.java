package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.activity_main (root tagged layout/activity_main_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class ActivityMainBinding extends A1.j_2 {

    public ActivityMainBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
