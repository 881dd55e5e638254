/*
 * Abstract data-binding base for a two-input form that keeps two text fields, their
 * TextInputLayouts, two labels and an AuthInputViewModel field. DetailFormBinding fills these
 * views from its mapped array, sets mViewModel in setVariable and reads it both when binding and
 * in its click callbacks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.auth.AuthInputViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final TextInputLayout firstInputLayout;

  public final TextInputLayout secondInputLayout;

  public final TextView firstLabel;

  public final TextView secondLabel;

  /**
   * Starts as null. DetailFormBinding copies it into a local once per bind or callback and skips
   * view model reads while it is null.
   */
  public AuthInputViewModel mViewModel;

  public FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton passwordVisibility, TextInputEditText firstInput,
      TextInputEditText secondInput, ImageView phoneIcon, TextInputLayout firstInputLayout,
      TextInputLayout secondInputLayout, TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }
}
