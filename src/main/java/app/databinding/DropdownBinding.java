/*
 * Declares final references to a form's submit button, two dropdown text fields, a container, an
 * icon and a helper text, all set once by the constructor from views a subclass supplies. Both
 * static inflate methods go through DataBindingUtil, which inflates the layout and returns its
 * registered binding typed as this class. The ViewDataBinding constructor runs first, and then the
 * fields are assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DropdownBinding extends ViewDataBinding {
  /**
   * Assigned in the static block, not inline, so it is not a compile-time constant and is not
   * copied into callers.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AutoCompleteTextView firstDropdown;

  @NonNull
  public final AutoCompleteTextView secondDropdown;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView helperText;

  static {
    DEFAULT_VALUE = 0;
  }

  public DropdownBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final MaterialButton submitButton,
      @NonNull final AutoCompleteTextView firstDropdown,
      @NonNull final AutoCompleteTextView secondDropdown, @NonNull final FrameLayout container,
      @NonNull final ImageView iconImage, @NonNull final RelativeLayout dependencies,
      @NonNull final TextInputLayout firstSpinnerLayout, @NonNull final TextInputLayout secondSpinnerLayout,
      @NonNull final TextView firstLabel, @NonNull final TextView secondLabel,
      @NonNull final TextView helperText) {
    // The ViewDataBinding state must exist before the final fields are assigned; each is set
    // exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.firstDropdown = firstDropdown;
    this.secondDropdown = secondDropdown;
    this.container = container;
    this.iconImage = iconImage;
    this.helperText = helperText;
  }

    /** Inflates R.layout.bottom_sheet_maid_travel_filter, the layout this binding is made for. */
    public static DropdownBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies only layout parameters and the inflated view is
        // not added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.bottom_sheet_maid_travel_filter, root, attachToRoot);
    }

    public static DropdownBinding inflate(android.view.LayoutInflater inflater) {
        // No parent, so the returned root has no parent layout parameters until a caller adds it
        // to a ViewGroup.
        return inflate(inflater, null, false);
    }
}
