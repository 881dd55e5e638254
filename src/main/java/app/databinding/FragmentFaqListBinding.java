/*
 * Binds R.layout.fragment_faq_list. The constructor finds an avatar, a title text and a
 * RecyclerView by id and calls setRootTag; bind wraps an existing root with a null binding
 * component, and the inflate methods build the root and pass it to bind. Unlike the untyped
 * holders in the neighbouring bindings, the view model here is typed as faqlist.FaqListViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Data binding of R.layout.fragment_faq_list: its views looked up by id.
 */
public class FragmentFaqListBinding extends A1.j_2 {
    public final android.widget.ImageView avatar;
    public final android.widget.TextView titleText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /** The data-binding variable viewModel. */
    private faqlist.FaqListViewModel mViewModel;

    public FragmentFaqListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.avatar = root.findViewById(app.R.id.avatar);
        this.titleText = root.findViewById(app.R.id.titleText);
        this.recyclerView = root.findViewById(app.R.id.recyclerView);
        setRootTag(root);
    }

    public void setViewModel(faqlist.FaqListViewModel viewModel) {
        // Only stores the reference: no view is refreshed, and this class does not observe the
        // model.
        this.mViewModel = viewModel;
    }

    public faqlist.FaqListViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentFaqListBinding bind(View root) {
        return new FragmentFaqListBinding(null, root);
    }

    public static FragmentFaqListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.R.layout.fragment_faq_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFaqListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
