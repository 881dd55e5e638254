/*
 * Abstract data binding that keeps a nested HeaderBinding as viewModel and a settable
 * callbackHandler. The header, button, image, list and title views passed to its constructor are
 * not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;
import handler.CallbackHandler;

public abstract class ViewModelBindingBase extends ViewDataBinding {
  public final HeaderBinding viewModel;

  /**
   * Not set by the constructor, so it stays null until a caller assigns it.
   */
  public CallbackHandler callbackHandler;

  public ViewModelBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header, MaterialButton includeButton, ImageView includeImage,
      HeaderBinding viewModel, RecyclerView list1, TextView includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewModel = viewModel;
  }
}
