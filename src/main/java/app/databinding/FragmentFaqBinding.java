/*
 * Binds R.layout.fragment_faq. The constructor looks up an avatar, a title, a search text and
 * three RecyclerViews by id, then calls setRootTag. bind supplies a null binding component, and
 * both inflate methods inflate the layout and hand the root to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Data binding of R.layout.fragment_faq: its views looked up by id, and the variables the screen
 * sets, held for it.
 */
public class FragmentFaqBinding extends A1.j_2 {
    public final android.widget.ImageView avatar;
    public final android.widget.TextView title;
    public final android.widget.TextView faqSearch;
    public final androidx.recyclerview.widget.RecyclerView listOne;
    public final androidx.recyclerview.widget.RecyclerView listTwo;
    public final androidx.recyclerview.widget.RecyclerView listThree;
    /**
     * Untyped, so callers must cast what getViewModel returns.
     */
    private Object viewModel;

    public FragmentFaqBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.avatar = root.findViewById(app.R.id.avatar);
        this.title = root.findViewById(app.R.id.title);
        this.faqSearch = root.findViewById(app.R.id.faqSearch);
        this.listOne = root.findViewById(app.R.id.listOne);
        this.listTwo = root.findViewById(app.R.id.listTwo);
        this.listThree = root.findViewById(app.R.id.listThree);
        setRootTag(root);
    }

    public static FragmentFaqBinding bind(View root) {
        return new FragmentFaqBinding(null, root);
    }

    public static FragmentFaqBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so a non-null parent only lends layout params. attachToParent
        // true then needs a non-null parent for addView.
        View root = inflater.inflate(app.R.layout.fragment_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFaqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public Object getViewModel() {
        return viewModel;
    }

    /**
     * Stores the reference and nothing else; no view reads it here.
     */
    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
    }
}
