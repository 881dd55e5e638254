/*
 * Abstract data-binding base for a list row made of a divider, a RelativeLayout container and
 * three text views. The constructor hands the component, root view and index to ViewDataBinding,
 * then stores each view in argument order: textView, textView1 and textView2 become labelText,
 * valueText and subtitleText.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.divider.MaterialDivider;

import androidx.databinding.ViewDataBinding;

public abstract class DividerListBindingBase extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final MaterialDivider divider;

    public final RelativeLayout rowLayout;

    public final TextView labelText;

    public final TextView valueText;

    public final TextView subtitleText;

    public DividerListBindingBase(Object bindingComponent, View view, int sDefaultIndex, MaterialDivider dividerView, RelativeLayout rowContainer, TextView textView, TextView textView1, TextView textView2) {
        super(bindingComponent, view, sDefaultIndex);
        this.divider = dividerView;
        this.rowLayout = rowContainer;
        this.labelText = textView;
        this.valueText = textView1;
        this.subtitleText = textView2;
    }
}
