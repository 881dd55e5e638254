/*
 * Binds fragment_terms_and_condition through its base class: the constructor looks up the icon,
 * terms text and button by id, and the static bind and both inflate methods all end in that
 * constructor. item is a plain slot the screen sets and reads; setting it touches no view.
 */
package com.belrelin.codigo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Data binding of R.layout.fragment_terms_and_condition: its views looked up by id, and the variables the screen
 * sets, held for it.
 */
public class FragmentTermsAndConditionBinding extends A1.j_2 {
    public final android.widget.ImageView icon;
    public final android.widget.TextView tvTerms;
    public final android.widget.Button content;
    private Object item;

    public FragmentTermsAndConditionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.icon = root.findViewById(app.R.id.icon);
        this.tvTerms = root.findViewById(app.R.id.tvTerms);
        this.content = root.findViewById(app.R.id.content);
        setRootTag(root);
    }

    public static FragmentTermsAndConditionBinding bind(View root) {
        // Passes a null binding component, so every binding made here, through bind or either
        // inflate, carries none.
        return new FragmentTermsAndConditionBinding(null, root);
    }

    public static FragmentTermsAndConditionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.R.layout.fragment_terms_and_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTermsAndConditionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
    }
}
