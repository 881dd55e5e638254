/*
 * Wraps an inflated fragment_endorsement view tree and exposes twelve of its views as public
 * fields. inflate() builds the tree and passes it to bind(), which looks each view up by id with
 * no checks, so any field is null when the layout lacks that id. setLifecycleOwner only stores its
 * argument, and nothing in this class reads it.
 */
package com.belrelin.codigo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.belrelin.codigo.R;

/**
 * View binding for R.layout.fragment_endorsement: the views its screen uses, looked up by id. The layout
 * binds no expressions; the lifecycle owner is held for the screen.
 */
public final class FragmentEndorsementBinding {
    private final View root;
    public final android.widget.TextView caption;
    public final android.widget.TextView body;
    public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;
    public final android.widget.Button close;
    public final android.widget.Button btnAction;
    public final android.widget.LinearLayout vgPayment;
    public final android.widget.TextView refund;
    public final android.widget.Button cancel;
    public final android.widget.TextView title;
    public final android.widget.LinearLayout vgInfo;
    /**
     * rootView is the view whose id is R.id.rootView, found like the others. It is a separate view
     * from root unless the root view itself carries that id, since findViewById also checks the
     * view it is called on.
     */
    public final android.widget.LinearLayout rootView;
    public final android.widget.TextView errorText;
    private LifecycleOwner lifecycleOwner;

    private FragmentEndorsementBinding(View root, android.widget.TextView caption, android.widget.TextView body, com.airbnb.epoxy.EpoxyRecyclerView recyclerView, android.widget.Button close, android.widget.Button btnAction, android.widget.LinearLayout vgPayment, android.widget.TextView refund, android.widget.Button cancel, android.widget.TextView title, android.widget.LinearLayout vgInfo, android.widget.LinearLayout rootView, android.widget.TextView errorText) {
        this.root = root;
        this.caption = caption;
        this.body = body;
        this.recyclerView = recyclerView;
        this.close = close;
        this.btnAction = btnAction;
        this.vgPayment = vgPayment;
        this.refund = refund;
        this.cancel = cancel;
        this.title = title;
        this.vgInfo = vgInfo;
        this.rootView = rootView;
        this.errorText = errorText;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Returns the owner last set, or null before setLifecycleOwner is called.
     */
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public static FragmentEndorsementBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and is never
        // attached here.
        return inflate(inflater, null, false);
    }

    public static FragmentEndorsementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. When attachToParent is true, the addView call
        // below does the attaching, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_endorsement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Never throws for a missing view. Each null lookup result is stored as is, so callers must
     * allow for null fields.
     */
    public static FragmentEndorsementBinding bind(View root) {
        android.widget.TextView caption = root.findViewById(R.id.caption);
        android.widget.TextView body = root.findViewById(R.id.body);
        com.airbnb.epoxy.EpoxyRecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        android.widget.Button close = root.findViewById(R.id.close);
        android.widget.Button btnAction = root.findViewById(R.id.btnAction);
        android.widget.LinearLayout vgPayment = root.findViewById(R.id.vgPayment);
        android.widget.TextView refund = root.findViewById(R.id.refund);
        android.widget.Button cancel = root.findViewById(R.id.cancel);
        android.widget.TextView title = root.findViewById(R.id.title);
        android.widget.LinearLayout vgInfo = root.findViewById(R.id.vgInfo);
        android.widget.LinearLayout rootView = root.findViewById(R.id.rootView);
        android.widget.TextView errorText = root.findViewById(R.id.errorText);
        return new FragmentEndorsementBinding(root, caption, body, recyclerView, close, btnAction, vgPayment, refund, cancel, title, vgInfo, rootView, errorText);
    }
}
