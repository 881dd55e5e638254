/*
 * Wraps an inflated fragment_manage_policy view tree and exposes nine of its views as public
 * fields, among them the EpoxyRecyclerView viewPolicyOptions and the plan and payment texts.
 * bind() looks each view up by id without checks, so a field is null when the layout lacks that
 * id. Neither setter binds or observes anything; each only stores its value.
 */
package com.belrelin.codigo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.belrelin.codigo.R;

/**
 * View binding for R.layout.fragment_manage_policy: the views its screen uses, looked up by id. The layout
 * binds no expressions; the lifecycle owner and view model are held for the screen.
 */
public final class FragmentManagePolicyBinding {
    private final View root;
    public final android.widget.ImageView icBack;
    public final android.widget.TextView txtPlanName;
    public final android.widget.TextView txtPlanNo;
    public final com.airbnb.epoxy.EpoxyRecyclerView viewPolicyOptions;
    public final android.widget.TextView txtPolicyPlanName;
    public final android.widget.TextView txtEffectiveDate;
    public final android.widget.TextView txtExpiryDate;
    public final android.widget.TextView txtPaymentMethod;
    public final android.widget.TextView txtAmount;
    /**
     * Typed Object, so any value, including null, is accepted and returned unchanged by
     * getViewModel().
     */
    private Object viewModel;
    private LifecycleOwner lifecycleOwner;

    private FragmentManagePolicyBinding(View root, android.widget.ImageView icBack, android.widget.TextView txtPlanName, android.widget.TextView txtPlanNo, com.airbnb.epoxy.EpoxyRecyclerView viewPolicyOptions, android.widget.TextView txtPolicyPlanName, android.widget.TextView txtEffectiveDate, android.widget.TextView txtExpiryDate, android.widget.TextView txtPaymentMethod, android.widget.TextView txtAmount) {
        this.root = root;
        this.icBack = icBack;
        this.txtPlanName = txtPlanName;
        this.txtPlanNo = txtPlanNo;
        this.viewPolicyOptions = viewPolicyOptions;
        this.txtPolicyPlanName = txtPolicyPlanName;
        this.txtEffectiveDate = txtEffectiveDate;
        this.txtExpiryDate = txtExpiryDate;
        this.txtPaymentMethod = txtPaymentMethod;
        this.txtAmount = txtAmount;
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

    /**
     * Stores the value only. Setting it before or after setLifecycleOwner has no further effect.
     */
    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
    }

    public static FragmentManagePolicyBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root is neither given a parent's layout params nor attached.
        return inflate(inflater, null, false);
    }

    public static FragmentManagePolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false for the inflater. When attachToParent is true, the addView
        // below attaches the root once, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_manage_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No view is required: each findViewById result, null or not, goes straight to the
     * constructor, which keeps the results in argument order.
     */
    public static FragmentManagePolicyBinding bind(View root) {
        android.widget.ImageView icBack = root.findViewById(R.id.icBack);
        android.widget.TextView txtPlanName = root.findViewById(R.id.txtPlanName);
        android.widget.TextView txtPlanNo = root.findViewById(R.id.txtPlanNo);
        com.airbnb.epoxy.EpoxyRecyclerView viewPolicyOptions = root.findViewById(R.id.viewPolicyOptions);
        android.widget.TextView txtPolicyPlanName = root.findViewById(R.id.txtPolicyPlanName);
        android.widget.TextView txtEffectiveDate = root.findViewById(R.id.txtEffectiveDate);
        android.widget.TextView txtExpiryDate = root.findViewById(R.id.txtExpiryDate);
        android.widget.TextView txtPaymentMethod = root.findViewById(R.id.txtPaymentMethod);
        android.widget.TextView txtAmount = root.findViewById(R.id.txtAmount);
        return new FragmentManagePolicyBinding(root, icBack, txtPlanName, txtPlanNo, viewPolicyOptions, txtPolicyPlanName, txtEffectiveDate, txtExpiryDate, txtPaymentMethod, txtAmount);
    }
}
