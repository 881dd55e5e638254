/*
 * Abstract base whose constructor takes a button and a subtitle view but passes only the root and
 * field count up to ViewDataBinding, keeping no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBaseBinding extends ViewDataBinding {
  public ButtonTextBaseBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatButton primaryButton, TextView subtitleView) {
    super(bindingComponent, root, localFieldCount);
  }
}
