/*
 * Exposes the five views of fragment_review_policy (three text views, an image and a button) and
 * holds a lifecycle owner that the screen sets and reads back. The one-argument inflate delegates
 * with no parent and no attaching; the three-argument one inflates unattached, adds the root to
 * the parent on request and ends in bind. bind looks each view up by id from the given root and
 * builds the binding without checking any of them.
 */
package com.belrelin.codigo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.belrelin.codigo.R;

/**
 * View binding for R.layout.fragment_review_policy: the views its screen uses, looked up by id. The layout
 * binds no expressions; the lifecycle owner is held for the screen.
 */
public final class FragmentReviewPolicyBinding {
    private final View root;
    public final android.widget.TextView valueView;
    public final android.widget.TextView labelView;
    public final android.widget.TextView detailView;
    public final android.widget.ImageView imageView;
    public final android.widget.Button button;
    private LifecycleOwner lifecycleOwner;

    private FragmentReviewPolicyBinding(View root, android.widget.TextView valueView, android.widget.TextView labelView, android.widget.TextView detailView, android.widget.ImageView imageView, android.widget.Button button) {
        this.root = root;
        this.valueView = valueView;
        this.labelView = labelView;
        this.detailView = detailView;
        this.imageView = imageView;
        this.button = button;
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

    public static FragmentReviewPolicyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReviewPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root even when a parent is
        // given, so bind always receives it; the parent then only supplies layout parameters
        // unless attachToParent adds the root to it.
        View root = inflater.inflate(R.layout.fragment_review_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A view missing from the tree stays null in its field, so a caller binding a root that may
     * lack some ids has to null-check those fields.
     */
    public static FragmentReviewPolicyBinding bind(View root) {
        android.widget.TextView valueView = root.findViewById(R.id.valueView);
        android.widget.TextView labelView = root.findViewById(R.id.labelView);
        android.widget.TextView detailView = root.findViewById(R.id.detailView);
        android.widget.ImageView imageView = root.findViewById(R.id.imageView);
        android.widget.Button button = root.findViewById(R.id.button);
        return new FragmentReviewPolicyBinding(root, valueView, labelView, detailView, imageView, button);
    }
}
