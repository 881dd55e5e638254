/*
 * Wraps an inflated fragment_activate_password view tree and exposes its child views as public
 * fields. inflate() creates the tree and hands it to bind(), which looks up seven required views
 * and throws before construction if any is absent. The constructor then adds the two edit fields
 * without such a check. Nothing in this class reads the view model or lifecycle owner; their
 * setters only store them.
 */
package com.belrelin.codigo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.belrelin.codigo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.fragment_activate_password. The set-password form of an activation link: the new password twice.
 * The view model and lifecycle owner are held for the screen; the layout binds no expressions.
 */
public final class FragmentActivatePasswordBinding implements ViewBinding {
    private final View root;
    public final android.widget.ImageView backButton;
    public final android.widget.ImageView avatar;
    public final android.widget.TextView tvLabelPw;
    public final com.google.android.material.textfield.TextInputLayout tilPw;
    public final android.widget.TextView tvLabelConfirmPw;
    public final com.google.android.material.textfield.TextInputLayout tilConfirmPw;
    public final com.google.android.material.button.MaterialButton submitButton;
    /**
     * passwordInput and confirmPasswordInput are not constructor arguments. They are found inside
     * root by id, with no check after the lookup, so either is null when the layout has no view
     * with that id.
     */
    public final android.widget.EditText passwordInput;
    public final android.widget.EditText confirmPasswordInput;
    private ViewModel viewModel;
    private LifecycleOwner lifecycleOwner;

    private FragmentActivatePasswordBinding(View root, android.widget.ImageView backButton, android.widget.ImageView avatar, android.widget.TextView tvLabelPw, com.google.android.material.textfield.TextInputLayout tilPw, android.widget.TextView tvLabelConfirmPw, com.google.android.material.textfield.TextInputLayout tilConfirmPw, com.google.android.material.button.MaterialButton submitButton) {
        this.root = root;
        this.backButton = backButton;
        this.avatar = avatar;
        this.tvLabelPw = tvLabelPw;
        this.tilPw = tilPw;
        this.tvLabelConfirmPw = tvLabelConfirmPw;
        this.tilConfirmPw = tilConfirmPw;
        this.submitButton = submitButton;
        this.passwordInput = ViewBindings.findChildViewById(root, R.id.passwordInput);
        this.confirmPasswordInput = ViewBindings.findChildViewById(root, R.id.confirmPasswordInput);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Returns whatever setViewModel last stored, or null before any call.
     */
    public ViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public static FragmentActivatePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false lets parent supply the root's layout params
        // while leaving attachment to the next step, so the root is added at most once.
        View root = inflater.inflate(R.layout.fragment_activate_password, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentActivatePasswordBinding bind(View rootView) {
        // Each required view is checked right after its lookup. The first absent id, in this
        // order, names the exception, and later ids are not looked up.
        android.widget.ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.backButton);
        if (backButton == null) {
            throw missing(rootView, R.id.backButton);
        }
        android.widget.ImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (avatar == null) {
            throw missing(rootView, R.id.avatar);
        }
        android.widget.TextView tvLabelPw = ViewBindings.findChildViewById(rootView, R.id.tvLabelPw);
        if (tvLabelPw == null) {
            throw missing(rootView, R.id.tvLabelPw);
        }
        com.google.android.material.textfield.TextInputLayout tilPw = ViewBindings.findChildViewById(rootView, R.id.tilPw);
        if (tilPw == null) {
            throw missing(rootView, R.id.tilPw);
        }
        android.widget.TextView tvLabelConfirmPw = ViewBindings.findChildViewById(rootView, R.id.tvLabelConfirmPw);
        if (tvLabelConfirmPw == null) {
            throw missing(rootView, R.id.tvLabelConfirmPw);
        }
        com.google.android.material.textfield.TextInputLayout tilConfirmPw = ViewBindings.findChildViewById(rootView, R.id.tilConfirmPw);
        if (tilConfirmPw == null) {
            throw missing(rootView, R.id.tilConfirmPw);
        }
        com.google.android.material.button.MaterialButton submitButton = ViewBindings.findChildViewById(rootView, R.id.submitButton);
        if (submitButton == null) {
            throw missing(rootView, R.id.submitButton);
        }
        return new FragmentActivatePasswordBinding(rootView, backButton, avatar, tvLabelPw, tilPw, tvLabelConfirmPw, tilConfirmPw, submitButton);
    }

    /**
     * Returns the exception rather than throwing it, so each caller writes throw missing(...). The
     * message carries the full resource name of the absent id, taken from root's resources.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
