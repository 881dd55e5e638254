/*
 * Abstract binding with no views of its own; it only forwards the root and field count upward.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutWalkthroughTitleBinding extends ViewDataBinding {
  public LayoutWalkthroughTitleBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
