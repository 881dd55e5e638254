/*
 * Holds the notification list layout's views as final fields: a nested header binding, an avatar,
 * the RecyclerView, an empty-state TextView and a nested footer binding. It also has a mutable
 * profile field for subclasses to set through setProfile(). A static inflate() asks
 * DataBindingUtil for this layout's binding.
 */
package app.databinding;

import A1.j_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewStateHandlingEither;

public abstract class ListBindingBase extends j_2 {
  public static final int NO_ID = 0;
  public ViewStateHandlingEither profile;
  public final CallbackButtonBindingBase header;
  public final ImageView avatarView;
  public final RecyclerView itemList;
  public final TextView emptyView;
  public final GuidelineDetailBindingBase footer;

  /**
   * contentLayout is received but not stored. Every other view parameter is kept under the field
   * name shown in the assignments below.
   */
  public ListBindingBase(Object component, View root, int fieldCount,
                            CallbackButtonBindingBase headerButton, ImageView avatar, RelativeLayout contentLayout,
                            RecyclerView itemList, TextView emptyView, GuidelineDetailBindingBase footerText) {
    super(component, root, fieldCount);
    this.header = headerButton;
    this.avatarView = avatar;
    this.itemList = itemList;
    this.emptyView = emptyView;
    this.footer = footerText;
  }

  public abstract void setProfile(ViewStateHandlingEither profile);

  /** Inflates R.layout.fragment_notification_list, the layout this binding is made for. */
  public static ListBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The binding created for fragment_notification_list is returned as ListBindingBase through
    // the generic return type.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_notification_list, root, attachToRoot);
  }
}
