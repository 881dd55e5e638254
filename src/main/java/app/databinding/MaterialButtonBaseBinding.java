/*
 * Abstract base that takes a button and a nested ButtonBarBinding but stores neither; only the
 * root and field count reach ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class MaterialButtonBaseBinding extends ViewDataBinding {
  public MaterialButtonBaseBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialButton editButton, ButtonBarBinding leftButton) {
    super(bindingComponent, root, localFieldCount);
  }
}
