/*
 * Gives the visit histories screen typed access to its icon, input layout, three dropdowns,
 * content group and recycler view, each looked up once by id into a final field. Every creation
 * path, bind and both inflate overloads, runs the public constructor with a null binding
 * component. The screen's view model is kept as an Object that the screen sets and reads back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Data binding of R.layout.fragment_visit_histories: its views looked up by id, and the variables the screen
 * sets, held for it.
 */
public class FragmentVisitHistoriesBinding extends A1.j_2 {
    public final android.widget.ImageView icon;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView firstDropdown;
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView secondDropdown;
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView thirdDropdown;
    public final android.widget.LinearLayout vgContent;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    private Object viewModel;

    public FragmentVisitHistoriesBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.icon = root.findViewById(app.R.id.icon);
        this.inputLayout = root.findViewById(app.R.id.inputLayout);
        this.firstDropdown = root.findViewById(app.R.id.firstDropdown);
        this.secondDropdown = root.findViewById(app.R.id.secondDropdown);
        this.thirdDropdown = root.findViewById(app.R.id.thirdDropdown);
        this.vgContent = root.findViewById(app.R.id.vgContent);
        this.recyclerView = root.findViewById(app.R.id.recyclerView);
        setRootTag(root);
    }

    public static FragmentVisitHistoriesBinding bind(View root) {
        return new FragmentVisitHistoriesBinding(null, root);
    }

    public static FragmentVisitHistoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so that, when attachToParent is true, the addView below
        // adds it to parent exactly once. Passing true to LayoutInflater as well would make that
        // addView throw, because the view would already have a parent.
        View root = inflater.inflate(app.R.layout.fragment_visit_histories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVisitHistoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public Object getViewModel() {
        return viewModel;
    }

    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
    }
}
