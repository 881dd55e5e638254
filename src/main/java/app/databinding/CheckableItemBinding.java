/*
 * Base binding for a row of a MaterialCheckBox and a label TextView; CheckboxRowBinding supplies
 * both views from its mapped bindings array.
 */
package app.databinding;

import android.view.View;

public abstract class CheckableItemBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.checkbox.MaterialCheckBox checkBox;
    public final android.widget.TextView labelView;

    protected CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.checkbox.MaterialCheckBox checkBox, android.widget.TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.labelView = labelView;
    }

     public final static int DEFAULT_FLAGS = 0;
}
