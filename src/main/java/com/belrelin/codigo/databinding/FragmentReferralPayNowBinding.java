/*
 * Holds the eleven views of the PayNow referral form, each required by bind, and ties two
 * view-model label states to label views under the fields. inflate creates the layout unattached,
 * adds it to the parent on request and hands the root to bind, which checks each id in turn and
 * throws through missing on the first one absent. The form view model and lifecycle owner can be
 * set in either order: whichever setter runs once both are present subscribes the label observers.
 */
package com.belrelin.codigo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import app.form.TextBindingAdapters;
import app.referral.paynow.ReferralPayNowViewModel;

import com.belrelin.codigo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.fragment_referral_pay_now. The PayNow form for referral rewards: NRIC (overlayContainer, buttonRow) or mobile (progressContainer, rootLayout), the consent tick and Save.
 * The view model and lifecycle owner are held for the screen; with both set, the NRIC and phone label states show under their fields.
 */
public final class FragmentReferralPayNowBinding implements ViewBinding {
    private final View root;
    public final android.view.ViewGroup overlayContainer;
    public final android.widget.TextView hintText;
    public final android.view.ViewGroup buttonRow;
    public final android.widget.EditText etNric;
    public final android.widget.ImageView emailClearIcon;
    public final android.view.ViewGroup progressContainer;
    public final android.widget.TextView errorText;
    public final android.view.ViewGroup rootLayout;
    public final android.widget.EditText etPhone;
    public final android.widget.ImageView passwordClearIcon;
    public final com.google.android.material.button.MaterialButton submitButton;
    /**
     * Typed as a plain ViewModel; only a ReferralPayNowViewModel gets its label states shown,
     * while any other type, or null, is held without observers.
     */
    private ViewModel formViewModel;
    private LifecycleOwner lifecycleOwner;

    private FragmentReferralPayNowBinding(View root, android.view.ViewGroup overlayContainer, android.widget.TextView hintText, android.view.ViewGroup buttonRow, android.widget.EditText etNric, android.widget.ImageView emailClearIcon, android.view.ViewGroup progressContainer, android.widget.TextView errorText, android.view.ViewGroup rootLayout, android.widget.EditText etPhone, android.widget.ImageView passwordClearIcon, com.google.android.material.button.MaterialButton submitButton) {
        this.root = root;
        this.overlayContainer = overlayContainer;
        this.hintText = hintText;
        this.buttonRow = buttonRow;
        this.etNric = etNric;
        this.emailClearIcon = emailClearIcon;
        this.progressContainer = progressContainer;
        this.errorText = errorText;
        this.rootLayout = rootLayout;
        this.etPhone = etPhone;
        this.passwordClearIcon = passwordClearIcon;
        this.submitButton = submitButton;
    }

    public View getRoot() {
        return root;
    }

    public ViewModel getFormViewModel() {
        return formViewModel;
    }

    public void setFormViewModel(ViewModel formViewModel) {
        this.formViewModel = formViewModel;
        // Re-runs setLifecycleOwner with the owner already held so the new view model's label
        // states get observed; with no owner yet, observing waits until setLifecycleOwner is
        // called.
        if (lifecycleOwner != null) {
            setLifecycleOwner(lifecycleOwner);
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        // The view model's label states (what Save found wrong) show under their fields.
        if (formViewModel instanceof ReferralPayNowViewModel) {
            ReferralPayNowViewModel viewModel = (ReferralPayNowViewModel) formViewModel;
            // The label views are looked up from the root each time a state arrives, because
            // nricLabel and phoneLabel are not among the bound fields.
            viewModel.nricLabel.observe(lifecycleOwner, state -> TextBindingAdapters.setLabelState(root.findViewById(R.id.nricLabel), state));
            viewModel.phoneLabel.observe(lifecycleOwner, state -> TextBindingAdapters.setLabelState(root.findViewById(R.id.phoneLabel), state));
        }
    }

    public static FragmentReferralPayNowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root, which bind needs;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_referral_pay_now, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReferralPayNowBinding bind(View rootView) {
        // Ids are checked in declaration order, so with several absent the exception names the
        // first: a layout lacking both hintText and etPhone fails naming hintText.
        android.view.ViewGroup overlayContainer = ViewBindings.findChildViewById(rootView, R.id.overlayContainer);
        if (overlayContainer == null) {
            throw missing(rootView, R.id.overlayContainer);
        }
        android.widget.TextView hintText = ViewBindings.findChildViewById(rootView, R.id.hintText);
        if (hintText == null) {
            throw missing(rootView, R.id.hintText);
        }
        android.view.ViewGroup buttonRow = ViewBindings.findChildViewById(rootView, R.id.buttonRow);
        if (buttonRow == null) {
            throw missing(rootView, R.id.buttonRow);
        }
        android.widget.EditText etNric = ViewBindings.findChildViewById(rootView, R.id.etNric);
        if (etNric == null) {
            throw missing(rootView, R.id.etNric);
        }
        android.widget.ImageView emailClearIcon = ViewBindings.findChildViewById(rootView, R.id.emailClearIcon);
        if (emailClearIcon == null) {
            throw missing(rootView, R.id.emailClearIcon);
        }
        android.view.ViewGroup progressContainer = ViewBindings.findChildViewById(rootView, R.id.progressContainer);
        if (progressContainer == null) {
            throw missing(rootView, R.id.progressContainer);
        }
        android.widget.TextView errorText = ViewBindings.findChildViewById(rootView, R.id.errorText);
        if (errorText == null) {
            throw missing(rootView, R.id.errorText);
        }
        android.view.ViewGroup rootLayout = ViewBindings.findChildViewById(rootView, R.id.rootLayout);
        if (rootLayout == null) {
            throw missing(rootView, R.id.rootLayout);
        }
        android.widget.EditText etPhone = ViewBindings.findChildViewById(rootView, R.id.etPhone);
        if (etPhone == null) {
            throw missing(rootView, R.id.etPhone);
        }
        android.widget.ImageView passwordClearIcon = ViewBindings.findChildViewById(rootView, R.id.passwordClearIcon);
        if (passwordClearIcon == null) {
            throw missing(rootView, R.id.passwordClearIcon);
        }
        com.google.android.material.button.MaterialButton submitButton = ViewBindings.findChildViewById(rootView, R.id.submitButton);
        if (submitButton == null) {
            throw missing(rootView, R.id.submitButton);
        }
        // Reached only when all eleven lookups succeeded, so every public view field of the result
        // is non-null.
        return new FragmentReferralPayNowBinding(rootView, overlayContainer, hintText, buttonRow, etNric, emailClearIcon, progressContainer, errorText, rootLayout, etPhone, passwordClearIcon, submitButton);
    }

    /**
     * Returns the exception instead of throwing it so each check reads as throw missing(...); the
     * message carries the full name from getResourceName, in package:type/entry form.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
