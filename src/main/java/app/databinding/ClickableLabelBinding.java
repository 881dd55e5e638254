/*
 * Holds the label TextView and the three data variables, labelText, icon and clickCallback, that
 * ClickableIconBinding sets in setVariable and reads when binding or clicked; each starts null.
 */
package app.databinding;

import android.view.View;

public abstract class ClickableLabelBinding extends androidx.databinding.ViewDataBinding {

    public java.lang.String labelText;
    public android.graphics.drawable.Drawable icon;
    public kotlin.jvm.functions.Function0 clickCallback;
    public final android.widget.TextView labelView;

    protected ClickableLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
    }
}
