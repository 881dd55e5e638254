package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.divider.MaterialDivider;

/**
 * The claim level row (R.layout.item_selected_level) as the level list reads it: its second text,
 * the value line, is the claimant's NRIC line (tvSubTitle).
 */
public abstract class DividerListBinding extends DividerListBindingBase {

    public DividerListBinding(Object bindingComponent, View view, int localFieldCount, MaterialDivider divider,
            RelativeLayout rowLayout, TextView labelText, TextView valueText, TextView subtitleText) {
        super(bindingComponent, view, localFieldCount, divider, rowLayout, labelText, valueText, subtitleText);
    }

    public TextView getTvSubTitle() {
        return valueText;
    }

    public static DividerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.item_selected_level, root, attachToRoot);
    }
}
