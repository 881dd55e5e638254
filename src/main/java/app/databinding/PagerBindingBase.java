/*
 * Abstract data binding base for a pager screen. Its constructor takes the screen's layouts,
 * header texts, a ViewPager2 and a dots indicator, but forwards only the component, root and field
 * count to ViewDataBinding, and the class declares no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class PagerBindingBase extends androidx.databinding.ViewDataBinding {

  public PagerBindingBase(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout content, ConstraintLayout arrows, ImageView background,
      DotsIndicator indicator, FrameLayout frame, TextView middle, TextView left,
      TextView right, ConstraintLayout indicatorGroup, ConstraintLayout header,
      TextView bannerTitle, TextView bannerText, ViewPager2 pager) {
    super(bindingComponent, root, localFieldCount);
  }
}
