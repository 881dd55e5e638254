/*
 * Base for the binding of the bottom_sheet_ih_filter layout. A subclass such as SettingsBinding
 * passes seventeen views, and the constructor keeps twelve of them as final fields that callers
 * read directly. inflate() goes through DataBindingUtil, which returns the generated binding for
 * that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSettingsBinding extends ViewDataBinding {

    public static final int DIRTY_FLAGS = 0;

    public final MaterialButton button;

    public final AutoCompleteTextView firstDropdown;

    public final AutoCompleteTextView secondDropdown;

    public final AutoCompleteTextView thirdDropdown;

    public final AutoCompleteTextView fourthDropdown;

    public final FrameLayout container;

    public final ImageView icon;

    public final TextInputLayout firstLayout;

    public final TextInputLayout secondLayout;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView footerView;

    /**
     * Parameter order pairs with the casts in SettingsBinding. firstLayout takes the first
     * TextInputLayout and secondLayout the third. The second and fourth TextInputLayouts, the
     * RelativeLayout and the second and fourth TextViews are dropped. Reordering same-typed
     * parameters still compiles but swaps views.
     */
    public AbstractSettingsBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button, AutoCompleteTextView firstDropdown, AutoCompleteTextView secondDropdown, AutoCompleteTextView thirdDropdown, AutoCompleteTextView fourthDropdown, FrameLayout container, ImageView icon, RelativeLayout relativeLayout, TextInputLayout firstLayout, TextInputLayout textInputLayout2, TextInputLayout secondLayout, TextInputLayout textInputLayout4, TextView titleView, TextView textView2, TextView subtitleView, TextView textView4, TextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.firstDropdown = firstDropdown;
        this.secondDropdown = secondDropdown;
        this.thirdDropdown = thirdDropdown;
        this.fourthDropdown = fourthDropdown;
        this.container = container;
        this.icon = icon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

  /** Inflates R.layout.bottom_sheet_ih_filter, the layout this binding is made for. */
  public static AbstractSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.bottom_sheet_ih_filter, root, attachToRoot);
  }
}
