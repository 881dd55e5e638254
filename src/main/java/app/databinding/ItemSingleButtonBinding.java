/*
 * Abstract holder for a single MaterialButton, with a static inflate that builds the binding from
 * the item_single_button layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ItemSingleButtonBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE = 0;

  @NonNull
  public final MaterialButton actionButtonRemove;

  public ItemSingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButtonRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonRemove = actionButtonRemove;
  }

  /** Inflates R.layout.item_single_button, the one-button layout, bound as ButtonLayoutBinding. */
  public static ItemSingleButtonBinding inflate(android.view.LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from its layout_ attributes, and it gets
    // default ones only once added to a container.
    View root = inflater.inflate(app.R.layout.item_single_button, null, false);
    return new ButtonLayoutBinding(null, root);
  }
}
