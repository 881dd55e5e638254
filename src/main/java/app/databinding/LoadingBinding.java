/*
 * Abstract base whose constructor takes an image view and a text view and passes the component,
 * root and observed-field count to ViewDataBinding; it declares no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
  public LoadingBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final ImageView activatableItemHelperView,
      @NonNull final TextView bodyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
