/*
 * Abstract binding base, extending j_2, for a screen with an action button, a select checkbox, an
 * image, a title, a RecyclerView and two nested bindings, itemContent and headerBinding. Its view
 * model is a ViewStateHandlingEither that subclasses store through the abstract setViewModel. The
 * static inflate builds FragmentNotificationEditBinding directly instead of going through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import A1.j_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewStateHandlingEither;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class RecyclerBinding extends j_2 {
  public static final int ZERO;

  public final MaterialButton actionButton;

  public final CallbackButtonBindingBase itemContent;

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public ViewStateHandlingEither viewModel;

  public final GuidelineDetailBindingBase headerBinding;

  public final MaterialCheckBox selectCheckBox;

  static {
    ZERO = 0;
  }

  public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, MaterialCheckBox selectCheckBox, View containedBinding,
      CallbackButtonBindingBase itemContent, ImageView imageView, RelativeLayout container,
      RecyclerView recyclerView, TextView titleView, GuidelineDetailBindingBase headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.itemContent = itemContent;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.headerBinding = headerBinding;
    this.selectCheckBox = selectCheckBox;
  }

  public abstract void setViewModel(ViewStateHandlingEither viewModel);

  /** Inflates R.layout.fragment_notification_edit, the layout this binding is made for. */
  public static RecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false, so parent only supplies layout parameters. The
    // root is added by hand when attachToParent is true, and the binding is then built with a null
    // binding component.
    View root = inflater.inflate(app.R.layout.fragment_notification_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentNotificationEditBinding(null, root);
  }
}
