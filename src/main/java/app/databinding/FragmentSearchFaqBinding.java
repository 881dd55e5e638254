/*
 * Gives the search FAQ screen typed access to its views. The constructor looks each one up once by
 * id into a final field, and every bind or inflate path ends in that constructor with a null
 * binding component. The screen's view model is kept as an untyped Object that the screen sets and
 * reads back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Data binding of R.layout.fragment_search_faq: its views looked up by id, and the variables the screen
 * sets, held for it.
 */
public class FragmentSearchFaqBinding extends A1.j_2 {
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final android.widget.EditText etSearch;
    public final android.widget.ImageView clearIcon;
    public final android.widget.TextView errorText;
    public final androidx.recyclerview.widget.RecyclerView suggestionList;
    private Object viewModel;

    public FragmentSearchFaqBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.inputLayout = root.findViewById(app.R.id.inputLayout);
        this.etSearch = root.findViewById(app.R.id.etSearch);
        this.clearIcon = root.findViewById(app.R.id.clearIcon);
        this.errorText = root.findViewById(app.R.id.errorText);
        this.suggestionList = root.findViewById(app.R.id.suggestionList);
        setRootTag(root);
    }

    public static FragmentSearchFaqBinding bind(View root) {
        return new FragmentSearchFaqBinding(null, root);
    }

    public static FragmentSearchFaqBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.R.layout.fragment_search_faq, parent, false);
        // The view is attached here rather than by the inflater, so it is added only once. A true
        // flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSearchFaqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public Object getViewModel() {
        return viewModel;
    }

    /**
     * Only stores the value; no view is refreshed.
     */
    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
    }
}
