/*
 * Holds a checkbox and its label for a multi-select filter item, as a data-binding base class with
 * no bound variables. The static inflate methods build it from the layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class CheckBoxItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox checkBox;
    @NonNull
    public final android.widget.TextView label;
    static {
        ZERO = 0;
    }
    public CheckBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.checkbox.MaterialCheckBox checkBox
        , android.widget.TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.label = label;
    }

  /** Inflates R.layout.item_multi_select_filter, the layout this binding is made for. */
  public static CheckBoxItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil returns whatever binding the data-binding mapper registers for this layout
    // id, cast to CheckBoxItemBinding.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.item_multi_select_filter, root, attachToRoot);
  }

  public static CheckBoxItemBinding inflate(android.view.LayoutInflater inflater) {
    // With a null parent, the inflated root is left detached and its layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }
}
