/*
 * Abstract data-binding base for a search form with two text inputs, each inside a TextInputLayout
 * with its own error TextView. It also has a search button and a logo image that it does not keep.
 * The inputs, layouts and error texts are stored in final fields, in first and second pairs, and a
 * SearchInputViewModel field holds the bound model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.searchdoctor.viewmodel.SearchInputViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputFormBinding extends ViewDataBinding {
  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final TextInputLayout firstLayout;

  public final TextInputLayout secondLayout;

  public final TextView firstError;

  public final TextView secondError;

  /**
   * Public and not final. TextInputFormBindingImpl.setVariable writes it and marks it dirty, so
   * assigning it directly schedules no rebind.
   */
  public SearchInputViewModel viewModel;

  public TextInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton searchButton, TextInputEditText firstInput, TextInputEditText secondInput,
      ImageView logoView, TextInputLayout firstLayout, TextInputLayout secondLayout,
      TextView firstError, TextView secondError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstError = firstError;
    this.secondError = secondError;
  }
}
