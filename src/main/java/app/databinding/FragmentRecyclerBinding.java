/*
 * Abstract base that stores the view references a subclass pulls out of its mapped layout.
 * FragmentDetailBinding is one such subclass and passes its views in this constructor's parameter
 * order. The base ViewDataBinding receives the component, root and local field count. The view
 * fields are final, so they stay fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentRecyclerBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE = 0;

  @NonNull
  public final MaterialButton buttonFirst;

  @NonNull
  public final MaterialButton buttonSecond;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView footerSubtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleLayout;

  @NonNull
  public final LinearLayout linearLayoutLeft;

  @NonNull
  public final LinearLayout linearLayoutRight;

  /**
   * The parameter order must match the order in which subclasses cast their bindings array.
   * Swapping two TextView parameters still compiles but binds the wrong views. For example,
   * FragmentDetailBinding passes the view with id bodyText_0635 as title and subtitleText_063e as
   * titleLayout.
   */
  public FragmentRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonFirst, MaterialButton buttonSecond,
      ConstraintLayout constraintLayout, CardView errorCard, ImageView leftIcon,
      ImageView rightIcon, EpoxyRecyclerView epoxyRecyclerView, TextView errorText,
      TextView messageText, TextView footerText, TextView errorTitle,
      TextView footerSubtitle, TextView title, TextView titleLayout,
      LinearLayout linearLayoutLeft, LinearLayout linearLayoutRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.constraintLayout = constraintLayout;
    this.leftIcon = leftIcon;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.errorText = errorText;
    this.errorTitle = errorTitle;
    this.footerSubtitle = footerSubtitle;
    this.title = title;
    this.titleLayout = titleLayout;
    this.linearLayoutLeft = linearLayoutLeft;
    this.linearLayoutRight = linearLayoutRight;
  }
}
