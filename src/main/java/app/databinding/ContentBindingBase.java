/*
 * Abstract data binding for a bottom-sheet layout with a header image, three rows named first,
 * second and third, and a title. Some views are exposed under two names. rlVideoCall aliases
 * third, image aliases mark, and infoContainer holds the subtitle view. Subclasses such as
 * DetailBinding must supply the views in this constructor's parameter order, because the
 * assignments depend on position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ContentBindingBase extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final RelativeLayout rootLayout;

  public final ImageView mark;

  public final RelativeLayout first;

  public final RelativeLayout second;

  public final RelativeLayout third;

  public final TextView title;

  /** The video call row (the third row). */
  public final RelativeLayout rlVideoCall;

  /** The info line shown with the video call row. */
  public final View infoContainer;

  /** The header image (mark). */
  public final ImageView image;

  public ContentBindingBase(Object bindingComponent, View root, int localFieldCount,
      RelativeLayout rootLayout, ImageView arrow,
      ImageView mark, ImageView background,
      ImageView firstIcon, ImageView secondIcon,
      RelativeLayout first,
      RelativeLayout second,
      RelativeLayout third,
      TextView label, TextView title,
      TextView firstLabel, TextView secondLabel,
      TextView thirdLabel, TextView subtitle) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.mark = mark;
    this.first = first;
    this.second = second;
    this.third = third;
    this.title = title;
    this.rlVideoCall = third;
    this.infoContainer = subtitle;
    this.image = mark;
  }

  /** Inflates R.layout.bottom_sheet_my_policy_see_doctor, the layout this binding is made for. */
  public static ContentBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil inflates the layout and returns the binding attached to it. With
    // attachToRoot false, root only supplies layout params and the caller adds the view.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.bottom_sheet_my_policy_see_doctor, root, attachToRoot);
  }
}
