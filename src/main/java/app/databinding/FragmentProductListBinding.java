/*
 * View binding whose root is the product RecyclerView itself, so bind just casts the given root
 * and getRoot returns it.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of R.layout.fragment_product_list: the product grid. */
public final class FragmentProductListBinding implements androidx.viewbinding.ViewBinding {
    public final RecyclerView recyclerView;

    private FragmentProductListBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return recyclerView;
    }

    public static FragmentProductListBinding bind(View root) {
        // The root must be a RecyclerView; any other view throws ClassCastException here.
        return new FragmentProductListBinding((RecyclerView) root);
    }
}
