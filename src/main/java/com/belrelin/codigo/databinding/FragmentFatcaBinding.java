/*
 * Wraps an inflated fragment_fatca view tree and exposes seven of its views as public fields: a
 * progress bar, three icons and three texts. bind() finds each by id without checks, so a field is
 * null when the layout lacks its id. inflate() only builds the tree before handing it to bind().
 * setLifecycleOwner stores its argument, and nothing here reads it.
 */
package com.belrelin.codigo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.belrelin.codigo.R;

/**
 * View binding for R.layout.fragment_fatca: the views its screen uses, looked up by id. The layout
 * binds no expressions; the lifecycle owner is held for the screen.
 */
public final class FragmentFatcaBinding {
    private final View root;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ImageView leftIcon;
    public final android.widget.TextView secondaryText;
    public final android.widget.TextView primaryText;
    public final android.widget.ImageView closeIcon;
    public final android.widget.ImageView rightIcon;
    public final android.widget.TextView messageText;
    private LifecycleOwner lifecycleOwner;

    private FragmentFatcaBinding(View root, android.widget.ProgressBar progressBar, android.widget.ImageView leftIcon, android.widget.TextView secondaryText, android.widget.TextView primaryText, android.widget.ImageView closeIcon, android.widget.ImageView rightIcon, android.widget.TextView messageText) {
        this.root = root;
        this.progressBar = progressBar;
        this.leftIcon = leftIcon;
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
        this.closeIcon = closeIcon;
        this.rightIcon = rightIcon;
        this.messageText = messageText;
    }

    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        // Returns the owner last set, or null before any call.
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public static FragmentFatcaBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    public static FragmentFatcaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. When attachToParent is true, the addView below attaches the
        // root, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_fatca, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Never throws for a missing view: each lookup may return null, and the constructor stores the
     * result unchanged.
     */
    public static FragmentFatcaBinding bind(View root) {
        android.widget.ProgressBar progressBar = root.findViewById(R.id.progressBar);
        android.widget.ImageView leftIcon = root.findViewById(R.id.leftIcon);
        android.widget.TextView secondaryText = root.findViewById(R.id.secondaryText);
        android.widget.TextView primaryText = root.findViewById(R.id.primaryText);
        android.widget.ImageView closeIcon = root.findViewById(R.id.closeIcon);
        android.widget.ImageView rightIcon = root.findViewById(R.id.rightIcon);
        android.widget.TextView messageText = root.findViewById(R.id.messageText);
        return new FragmentFatcaBinding(root, progressBar, leftIcon, secondaryText, primaryText, closeIcon, rightIcon, messageText);
    }
}
