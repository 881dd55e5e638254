/*
 * View binding for the dialog_progress layout that wraps its ConstraintLayout root. Instances are
 * created only through inflate or bind.
 */
package com.sylatix.gateway.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylatix.gateway.android.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class DialogProgressBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public static DialogProgressBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Returns the same view as getRootView, typed as View to satisfy ViewBinding.
   */
  public View getRoot() {
    return getRootView();
  }

  public static DialogProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  private DialogProgressBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Throws NullPointerException on null, and the cast below throws ClassCastException if the root
   * is not a ConstraintLayout.
   */
  public static DialogProgressBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogProgressBinding((ConstraintLayout) rootView);
  }
}
