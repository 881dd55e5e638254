/*
 * Abstract binding base that holds a public label string, mLabel, and passes construction straight
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class LabelBinding extends androidx.databinding.ViewDataBinding {

    public String mLabel;

    public LabelBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
