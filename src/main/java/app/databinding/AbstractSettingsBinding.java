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

/**
 * Base for the settings layout. Every view is supplied by position.
 */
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
     * Arguments are positional: four AutoCompleteTextViews, then four TextInputLayouts, then five
     * TextViews. secondLayout is the third TextInputLayout argument, subtitleView the third
     * TextView and footerView the fifth. Swapping arguments of the same type silently changes
     * which view these fields point at.
     */
    public AbstractSettingsBinding(Object obj, View view, int i5, MaterialButton materialButton, AutoCompleteTextView autoCompleteTextView, AutoCompleteTextView autoCompleteTextView2, AutoCompleteTextView autoCompleteTextView3, AutoCompleteTextView autoCompleteTextView4, FrameLayout frameLayout, ImageView imageView, RelativeLayout relativeLayout, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i5);
        this.button = materialButton;
        this.firstDropdown = autoCompleteTextView;
        this.secondDropdown = autoCompleteTextView2;
        this.thirdDropdown = autoCompleteTextView3;
        this.fourthDropdown = autoCompleteTextView4;
        this.container = frameLayout;
        this.icon = imageView;
        this.firstLayout = textInputLayout;
        this.secondLayout = textInputLayout3;
        this.titleView = textView;
        this.subtitleView = textView3;
        this.footerView = textView5;
    }

  /** Inflates R.layout.bottom_sheet_ih_filter, the layout this binding is made for. */
  public static AbstractSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.bottom_sheet_ih_filter, root, attachToRoot);
  }
}
