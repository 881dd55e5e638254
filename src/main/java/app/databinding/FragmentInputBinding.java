/*
 * Abstract holder for the views of a text-input layout. The constructor stores the header and
 * footer sub-bindings, the edit text and its input layout, an image, a list and an error text as
 * final fields. Subclasses supply setViewModel, which holds a SearchFaqViewModel in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.faq.search.SearchFaqViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentInputBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE = 0;

  @NonNull
  public final FooterBinding2 footer;

  @NonNull
  public final HeaderBinding toolbar;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final ImageView errorImageLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView errorText;

  /**
   * Null unless a subclass sets it, normally through setViewModel.
   */
  public SearchFaqViewModel mViewModel;

  public FragmentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FooterBinding2 footer, HeaderBinding toolbar, TextInputEditText editText, ImageView image,
      LinearLayout contentLayout, RecyclerView rv, TextInputLayout textInputLayout, TextView errorText,
      TextView usernameRequired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.toolbar = toolbar;
    this.editText = editText;
    // The view passed in as image is exposed under the name errorImageLayout.
    this.errorImageLayout = image;
    this.rv = rv;
    this.textInputLayout = textInputLayout;
    this.errorText = errorText;
  }

  public abstract void setViewModel(@Nullable SearchFaqViewModel viewModel);
}
