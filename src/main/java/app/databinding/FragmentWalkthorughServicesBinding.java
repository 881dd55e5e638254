/*
 * Abstract base that keeps three images and the motion layout passed in by a subclass as final
 * fields. Its constructor also takes six guidelines and two further images. The component, root
 * and observed-field count go to ViewDataBinding before the fields are set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.belrelin.codigo.widgets.MultiListenerMotionLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentWalkthorughServicesBinding extends ViewDataBinding {
  /**
   * Assigned in the static block, so it is not a compile-time constant and is not inlined into
   * callers.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final MultiListenerMotionLayout motionLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentWalkthorughServicesBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final Guideline bottomGuideline,
      @NonNull final Guideline centerGuideline, @NonNull final Guideline endGuideline,
      @NonNull final Guideline leftGuideline, @NonNull final Guideline rightGuideline,
      @NonNull final Guideline startGuideline, @NonNull final ImageView firstExtraImage,
      @NonNull final ImageView firstImage, @NonNull final ImageView secondExtraImage,
      @NonNull final ImageView secondImage, @NonNull final ImageView thirdImage,
      @NonNull final MultiListenerMotionLayout motionLayout) {
    // ViewDataBinding must be set up before the four final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.motionLayout = motionLayout;
  }
}
