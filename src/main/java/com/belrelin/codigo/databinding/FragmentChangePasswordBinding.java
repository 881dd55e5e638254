/*
 * Wraps an inflated fragment_change_password view tree and exposes its eight child views as public
 * fields. inflate() builds the tree and passes it to bind(), which finds each view by id inside
 * the root and throws as soon as one is absent. A binding that is returned therefore has every
 * view field non-null. The view model and lifecycle owner setters only store their values, and
 * nothing in this class reads them.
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
 * Binding for R.layout.fragment_change_password. The change-password form: current password (emailInput), new password (passwordInput) and its confirmation (nameInput).
 * The view model and lifecycle owner are held for the screen; the layout binds no expressions.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
    /**
     * root is the very view passed to bind() or made by inflate(), not a child found by id;
     * getRoot() returns it.
     */
    private final View root;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView titleText;
    public final android.widget.EditText emailInput;
    public final android.widget.TextView subtitleText;
    public final android.widget.EditText passwordInput;
    public final android.widget.TextView helperText;
    public final android.widget.EditText nameInput;
    public final com.google.android.material.button.MaterialButton btnUpdate;
    private ViewModel viewModel;
    private LifecycleOwner lifecycleOwner;

    private FragmentChangePasswordBinding(View root, android.widget.ImageView iconImage, android.widget.TextView titleText, android.widget.EditText emailInput, android.widget.TextView subtitleText, android.widget.EditText passwordInput, android.widget.TextView helperText, android.widget.EditText nameInput, com.google.android.material.button.MaterialButton btnUpdate) {
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.emailInput = emailInput;
        this.subtitleText = subtitleText;
        this.passwordInput = passwordInput;
        this.helperText = helperText;
        this.nameInput = nameInput;
        this.btnUpdate = btnUpdate;
    }

    public View getRoot() {
        return root;
    }

    public ViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Returns the owner last passed to setLifecycleOwner, or null if none was set.
     */
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the new root parent's layout params but
        // leaves it unattached, so the explicit addView below is the only attach and happens at
        // most once.
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it
        // directly. With false, parent may be null, and the root then gets no layout params from
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChangePasswordBinding bind(View rootView) {
        // Lookups run in field order. The first missing id stops bind() with the exception from
        // missing(), so later views are not searched.
        android.widget.ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.iconImage);
        if (iconImage == null) {
            throw missing(rootView, R.id.iconImage);
        }
        android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
        if (titleText == null) {
            throw missing(rootView, R.id.titleText);
        }
        android.widget.EditText emailInput = ViewBindings.findChildViewById(rootView, R.id.emailInput);
        if (emailInput == null) {
            throw missing(rootView, R.id.emailInput);
        }
        android.widget.TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitleText);
        if (subtitleText == null) {
            throw missing(rootView, R.id.subtitleText);
        }
        android.widget.EditText passwordInput = ViewBindings.findChildViewById(rootView, R.id.passwordInput);
        if (passwordInput == null) {
            throw missing(rootView, R.id.passwordInput);
        }
        android.widget.TextView helperText = ViewBindings.findChildViewById(rootView, R.id.helperText);
        if (helperText == null) {
            throw missing(rootView, R.id.helperText);
        }
        android.widget.EditText nameInput = ViewBindings.findChildViewById(rootView, R.id.nameInput);
        if (nameInput == null) {
            throw missing(rootView, R.id.nameInput);
        }
        com.google.android.material.button.MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, R.id.btnUpdate);
        if (btnUpdate == null) {
            throw missing(rootView, R.id.btnUpdate);
        }
        return new FragmentChangePasswordBinding(rootView, iconImage, titleText, emailInput, subtitleText, passwordInput, helperText, nameInput, btnUpdate);
    }

    /**
     * getResourceName turns the numeric id into its full resource name for the message. The
     * exception is returned for the caller to throw, keeping each check a single throw statement.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
