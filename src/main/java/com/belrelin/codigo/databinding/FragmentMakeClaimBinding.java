/*
 * Wraps an inflated fragment_make_claim view tree, exposes ten of its views as public fields, and
 * wires tvStepTitle to the claim view model's step title. bind() looks each view up by id with no
 * checks. The title observer is registered by whichever of setViewModel or setLifecycleOwner runs
 * second, so either call order yields one observer. Each further call made while both are set adds
 * another observer.
 */
package com.belrelin.codigo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.belrelin.codigo.R;

/**
 * View binding for R.layout.fragment_make_claim: the views its screen uses, looked up by id. Its one
 * expression, the step's title (viewModel.currentStepTitle in tvStepTitle), is bound once the screen
 * hands over its view model and lifecycle owner.
 */
public final class FragmentMakeClaimBinding {
    private final View root;
    public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;
    public final androidx.recyclerview.widget.RecyclerView secondRecyclerView;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView titleView;
    public final android.widget.ImageView imageView2;
    public final android.widget.ImageView imageView3;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final android.view.View backdropColor;
    public final android.widget.TextView tvStepTitle;
    /**
     * Typed Object, so any view model can be stored. Only a ClaimStandardViewModel gets its step
     * title bound; any other value is just kept.
     */
    private Object viewModel;
    private LifecycleOwner lifecycleOwner;

    private FragmentMakeClaimBinding(View root, com.airbnb.epoxy.EpoxyRecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView secondRecyclerView, android.widget.ProgressBar progressBar, android.widget.TextView titleView, android.widget.ImageView imageView2, android.widget.ImageView imageView3, com.google.android.material.appbar.AppBarLayout appBar, androidx.core.widget.NestedScrollView nestedScrollView, android.view.View backdropColor, android.widget.TextView tvStepTitle) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.appBar = appBar;
        this.nestedScrollView = nestedScrollView;
        this.backdropColor = backdropColor;
        this.tvStepTitle = tvStepTitle;
    }

    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        // If the view model was set first, this is where the observer is added; otherwise
        // viewModel is still null, the instanceof test fails, and setViewModel adds the observer
        // later. tvStepTitle::setText evaluates tvStepTitle when the reference is made, so a null
        // tvStepTitle throws NullPointerException here. Each call with a ClaimStandardViewModel
        // present adds another observer.
        if (viewModel instanceof com.belrelin.codigo.feature.claim.standard.ClaimStandardViewModel)
            ((com.belrelin.codigo.feature.claim.standard.ClaimStandardViewModel) viewModel).getCurrentStepTitle().observe(lifecycleOwner, tvStepTitle::setText);
    }

    public Object getViewModel() {
        return viewModel;
    }

    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
        // The lifecycleOwner check keeps observe from being reached without an owner when the view
        // model comes first. In that order, setLifecycleOwner registers the observer instead.
        if (lifecycleOwner != null && viewModel instanceof com.belrelin.codigo.feature.claim.standard.ClaimStandardViewModel)
            ((com.belrelin.codigo.feature.claim.standard.ClaimStandardViewModel) viewModel).getCurrentStepTitle().observe(lifecycleOwner, tvStepTitle::setText);
    }

    public static FragmentMakeClaimBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMakeClaimBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. The addView below attaches it when asked, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_make_claim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No lookup is checked, so a missing id leaves its field null. tvStepTitle in particular is
     * dereferenced later, when the title is bound.
     */
    public static FragmentMakeClaimBinding bind(View root) {
        com.airbnb.epoxy.EpoxyRecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        androidx.recyclerview.widget.RecyclerView secondRecyclerView = root.findViewById(R.id.secondRecyclerView);
        android.widget.ProgressBar progressBar = root.findViewById(R.id.progressBar);
        android.widget.TextView titleView = root.findViewById(R.id.titleView);
        android.widget.ImageView imageView2 = root.findViewById(R.id.imageView2);
        android.widget.ImageView imageView3 = root.findViewById(R.id.imageView3);
        com.google.android.material.appbar.AppBarLayout appBar = root.findViewById(R.id.appBar);
        androidx.core.widget.NestedScrollView nestedScrollView = root.findViewById(R.id.nestedScrollView);
        android.view.View backdropColor = root.findViewById(R.id.backdropColor);
        android.widget.TextView tvStepTitle = root.findViewById(R.id.tvStepTitle);
        return new FragmentMakeClaimBinding(root, recyclerView, secondRecyclerView, progressBar, titleView, imageView2, imageView3, appBar, nestedScrollView, backdropColor, tvStepTitle);
    }
}
