/*
 * Abstract data-binding base that keeps a FrameLayout container and two text views, titleText and
 * subtitleText, in final fields. The constructor accepts the Lottie animation view and the
 * titleTextview argument but does not store them, so the field titleText is filled from the later
 * titleText parameter. The static inflate uses DataBindingUtil with the fragment_update layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

public abstract class LottieEmptyBindingBase extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final FrameLayout containerFrame;

    public final TextView titleText;

    public final TextView subtitleText;

    public LottieEmptyBindingBase(Object bindingComponent, View view, int sDefaultIndex, LottieAnimationView lottieImageView, TextView titleTextview, FrameLayout containerLayout, TextView titleText, TextView subtitleText) {
        super(bindingComponent, view, sDefaultIndex);
        this.containerFrame = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

  /** Inflates R.layout.fragment_update, the layout this binding is made for. */
  public static LottieEmptyBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_update, root, attachToRoot);
  }
}
