/*
 * Abstract data-binding base for a screen built from an app bar, a nested scroll view, cards,
 * images, text views and four Epoxy recycler views. It keeps listHolder as a field and declares a
 * CarRenewalViewModel variable field. The remaining view arguments are only passed through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import renewal.car.CarRenewalViewModel;

public abstract class ScreenBinding extends ViewDataBinding {
  public final CallbackButtonBindingBase listHolder;

  /**
   * A plain public field with no change notification of its own, so assigning it directly does not
   * mark the binding dirty or schedule a rebind.
   */
  public CarRenewalViewModel mViewModel;

  public ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout bannerContainer, MaterialButton backButton,
      CardView carSection, ConstraintLayout carSectionTwo, ConstraintLayout carSectionThree,
      ConstraintLayout carSectionFour, ConstraintLayout carSectionFive, LinearLayout chipContainer,
      ConstraintLayout contributionLabels, ImageView discountIcon, ImageView dividerOne,
      ImageView dividerThree, ImageView dividerTwo, ImageView leadingArrow,
      ImageView leadingArrowTwo, ImageView personIcon, ImageView rowIndicator, ImageView starIcon,
      ImageView trailingArrow, ImageView trailingArrowTwo,
      ConstraintLayout carSectionThreeHeader, LinearLayout headerFilterGroup,
      LinearLayout innerChipContainer, LinearLayout innerContainerSecond,
      ConstraintLayout insuranceLabels, ConstraintLayout insuranceLabelsTwo,
      NestedScrollView nestedScrollView, LinearLayout nestedScrollViewChild,
      ConstraintLayout nestedScrollViewChildTwo, ConstraintLayout nestedScrollViewChildTwoChild,
      CallbackButtonBindingBase listHolder, EpoxyRecyclerView recyclerView,
      EpoxyRecyclerView recyclerViewTwo, EpoxyRecyclerView recyclerViewThree,
      EpoxyRecyclerView recyclerViewFour, ConstraintLayout renewalPage,
      ConstraintLayout renewalPageOne, TextView statusProgressTwo, TextView statusProgress,
      TextView titleLabel, TextView titleLabelTwo, TextView titleLabelThree,
      TextView titleLabelFour, TextView chip, TextView chipTwo, TextView contributionLabel,
      TextView contributionValue, TextView contributionValueTwo, TextView insuranceLabel,
      TextView insuranceValue, ConstraintLayout labelProgress,
      ConstraintLayout swipeRefresh) {
    // Only the binding component, root and observed-field count reach ViewDataBinding. The
    // arguments after them are positional, so callers must keep this exact order.
    super(_bindingComponent, _root, _localFieldCount);
    this.listHolder = listHolder;
  }
}
