package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Data binding of R.layout.fragment_promotions (the Promotions tab): the offer list inside its
 * pull-to-refresh layout and the footer with its back button. The state and filter variables are
 * held for the screen.
 */
public class FragmentPromotionsBinding extends A1.j_2 {
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView list;
    public final Footer footer;
    private Object state;
    private Object filter;

    public FragmentPromotionsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.refreshLayout = root.findViewById(app.R.id.refreshLayout);
        this.list = root.findViewById(app.R.id.list);
        this.footer = new Footer(root.findViewById(app.R.id.footer));
        setRootTag(root);
    }

    public static FragmentPromotionsBinding bind(View root) {
        return new FragmentPromotionsBinding(null, root);
    }

    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public Object getFilter() {
        return filter;
    }

    public void setFilter(Object filter) {
        this.filter = filter;
    }

    /** The footer row of the screen. */
    public static final class Footer {
        public final View root;
        public final ImageButton backButton;

        Footer(View root) {
            this.root = root;
            this.backButton = root.findViewById(app.R.id.backButton);
        }
    }
}
