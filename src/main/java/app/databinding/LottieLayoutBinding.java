/*
 * Abstract data binding for a layout with two buttons, two linear layouts, an image, a Lottie
 * animation and six text views. Its constructor accepts all twelve views but stores none of them,
 * so only ViewDataBinding's own members are available.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class LottieLayoutBinding extends ViewDataBinding {
  public LottieLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton secondaryBtnDialog, MaterialButton primaryBtnDialog, LinearLayout icBg,
      ImageView ic, LottieAnimationView animationView, LinearLayout headerLayout,
      TextView headerTl, TextView headerTv, TextView titleTv, TextView contentTv,
      TextView contentTl, TextView footerTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
