package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * No views or state of its own; it only forwards to ViewDataBinding.
 */
public abstract class EmptyBaseBinding2 extends ViewDataBinding {
  public EmptyBaseBinding2(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
