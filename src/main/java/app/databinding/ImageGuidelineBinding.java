/*
 * Declares an abstract data-binding base whose constructor passes the binding component, root view
 * and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

public abstract class ImageGuidelineBinding extends androidx.databinding.ViewDataBinding {
  public ImageGuidelineBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, @NonNull final Guideline guidelineEnd,
      @NonNull final ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
