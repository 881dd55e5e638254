package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Data binding of R.layout.fragment_product_pager (the Insure tab): the tabs, the back icon and
 * the pager inside its pull-to-refresh layout. The model variable is held for the screen.
 */
public class FragmentProductPagerBinding extends A1.j_2 {
    public final TabLayout tabs;
    public final ImageView icon;
    public final SwipeRefreshLayout refreshLayout;
    public final ViewPager2 pager;
    private Object model;

    public FragmentProductPagerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tabs = root.findViewById(app.R.id.tabs);
        this.icon = root.findViewById(app.R.id.icon);
        this.refreshLayout = root.findViewById(app.R.id.refreshLayout);
        this.pager = root.findViewById(app.R.id.pager);
        setRootTag(root);
    }

    public static FragmentProductPagerBinding bind(View root) {
        return new FragmentProductPagerBinding(null, root);
    }

    public Object getModel() {
        return model;
    }

    public void setModel(Object model) {
        this.model = model;
    }
}
