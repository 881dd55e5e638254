/*
 * Abstract data binding whose constructor takes a label and a value text view but keeps neither,
 * leaving only what ViewDataBinding itself provides.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyPolicyActiveBinding extends ViewDataBinding {
  public EmptyPolicyActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
