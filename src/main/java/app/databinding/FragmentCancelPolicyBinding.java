/*
 * Binds R.layout.card_item. The constructor looks up eight views by id into public final fields
 * and then calls setRootTag. bind wraps an existing root with a null binding component, and both
 * inflate methods inflate the layout and route through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Data binding of R.layout.card_item: its views looked up by id.
 */
public class FragmentCancelPolicyBinding extends A1.j_2 {
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView valueText;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView titleText;
    public final android.widget.Button actionButton;

    public FragmentCancelPolicyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById infers each field's type, so a view whose class differs from the field
        // throws ClassCastException here. An id missing from the layout leaves its field null.
        this.iconImage = root.findViewById(app.R.id.iconImage);
        this.subtitleText = root.findViewById(app.R.id.subtitleText);
        this.priceText = root.findViewById(app.R.id.priceText);
        this.dateText = root.findViewById(app.R.id.dateText);
        this.valueText = root.findViewById(app.R.id.valueText);
        this.rootLayout = root.findViewById(app.R.id.rootLayout);
        this.titleText = root.findViewById(app.R.id.titleText);
        this.actionButton = root.findViewById(app.R.id.actionButton);
        setRootTag(root);
    }

    public static FragmentCancelPolicyBinding bind(View root) {
        return new FragmentCancelPolicyBinding(null, root);
    }

    public static FragmentCancelPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false lets the parent supply layout
        // params; the addView below then attaches only when asked. attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(app.R.layout.card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCancelPolicyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
