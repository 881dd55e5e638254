/*
 * Gives the visit detail screen typed access to its avatar and cover images, website text, comment
 * and post lists and two buttons, all found by id once in the constructor. Creation always goes
 * through that constructor, from bind or from either inflate overload. The screen's view model is
 * stored untyped for it to read back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Data binding of R.layout.fragment_visit_detail: its views looked up by id, and the variables the screen
 * sets, held for it.
 */
public class FragmentVisitDetailBinding extends A1.j_2 {
    public final android.widget.ImageView avatar;
    public final android.widget.ImageView coverImage;
    public final android.widget.TextView websiteText;
    public final androidx.recyclerview.widget.RecyclerView commentList;
    public final androidx.recyclerview.widget.RecyclerView postList;
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    private Object viewModel;

    /**
     * A view missing from the inflated layout leaves its field null, since findViewById returns
     * null rather than throwing.
     */
    public FragmentVisitDetailBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.avatar = root.findViewById(app.R.id.avatar);
        this.coverImage = root.findViewById(app.R.id.coverImage);
        this.websiteText = root.findViewById(app.R.id.websiteText);
        this.commentList = root.findViewById(app.R.id.commentList);
        this.postList = root.findViewById(app.R.id.postList);
        this.primaryButton = root.findViewById(app.R.id.primaryButton);
        this.secondaryButton = root.findViewById(app.R.id.secondaryButton);
        setRootTag(root);
    }

    public static FragmentVisitDetailBinding bind(View root) {
        return new FragmentVisitDetailBinding(null, root);
    }

    public static FragmentVisitDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.R.layout.fragment_visit_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVisitDetailBinding inflate(LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is returned unattached and without
        // layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    public Object getViewModel() {
        return viewModel;
    }

    /**
     * Replaces the stored value only; nothing here rebinds views.
     */
    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
    }
}
