/*
 * Base for the binding of the item_fatca_reason_textbox layout, holding one text input with its
 * layout, an icon and two text views. TextFormBinding fills them from its bindings array.
 * inflate() returns the generated binding through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextFormBinding extends ViewDataBinding {

    public static final int DIRTY_FLAGS = 0;

    public final TextInputEditText input;

    public final ImageView icon;

    public final TextView textView;

    public final TextInputLayout inputLayout;

    public final TextView secondTextView;

    /**
     * textView and secondTextView share a type and differ only by position, so TextFormBinding
     * passes slot 3 for the first and slot 2 for the second. Swapping them would still compile.
     */
    public AbstractTextFormBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText input, ImageView icon, TextView textView, TextInputLayout inputLayout, TextView secondTextView) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.icon = icon;
        this.textView = textView;
        this.inputLayout = inputLayout;
        this.secondTextView = secondTextView;
    }

  /** Inflates R.layout.item_fatca_reason_textbox, the layout this binding is made for. */
  public static AbstractTextFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.item_fatca_reason_textbox, root, attachToRoot);
  }
}
