/*
 * Wraps an inflated fragment_oversea_visit_detail view tree and exposes its image and action
 * button as fields. Both inflate overloads inflate the layout unattached, add it to the parent on
 * request, then pass the root to bind, which looks the two views up by id and builds the binding.
 * The view model and lifecycle owner are plain slots that the screen sets and reads back, and
 * nothing here observes them.
 */
package com.belrelin.codigo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.belrelin.codigo.R;

/**
 * View binding for R.layout.fragment_oversea_visit_detail: the views its screen uses, looked up by id. The layout
 * binds no expressions; the lifecycle owner and view model are held for the screen.
 */
public final class FragmentOverseaVisitDetailBinding {
    private final View root;
    public final android.widget.ImageView imageView;
    public final android.widget.Button actionButton;
    private Object viewModel;
    private LifecycleOwner lifecycleOwner;

    private FragmentOverseaVisitDetailBinding(View root, android.widget.ImageView imageView, android.widget.Button actionButton) {
        this.root = root;
        this.imageView = imageView;
        this.actionButton = actionButton;
    }

    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public Object getViewModel() {
        return viewModel;
    }

    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
    }

    public static FragmentOverseaVisitDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOverseaVisitDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root rather
        // than the parent, so bind gets the right view; attachToParent true requires a non-null
        // parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.fragment_oversea_visit_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the root and its descendants; an id it can't find leaves that field
     * null, with no check here.
     */
    public static FragmentOverseaVisitDetailBinding bind(View root) {
        android.widget.ImageView imageView = root.findViewById(R.id.imageView);
        android.widget.Button actionButton = root.findViewById(R.id.actionButton);
        return new FragmentOverseaVisitDetailBinding(root, imageView, actionButton);
    }
}
