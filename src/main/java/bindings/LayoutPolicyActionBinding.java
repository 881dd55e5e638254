package bindings;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Data binding of R.layout.layout_policy_action (root tagged layout/layout_policy_action_0), the policy action
 * button: variables 5 value (the button text), 3 icon (its start drawable) and 6 clickListener (the root's click);
 * DataBinderMapperImpl builds it for that layout.
 */
public class LayoutPolicyActionBinding extends A1.j_2 {

    public final com.google.android.material.button.MaterialButton actionButton;

    public LayoutPolicyActionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.actionButton = root.findViewById(app.R.id.policyActionButton);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (5 == variableId) {
            actionButton.setText((String) value);
            return true;
        } else if (3 == variableId) {
            actionButton.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) value, null, null, null);
            return true;
        } else if (6 == variableId) {
            getRoot().setOnClickListener((View.OnClickListener) value);
            return true;
        }
        return false;
    }
}
