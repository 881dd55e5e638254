package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ContentBindingBase extends A1.j_2 {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Holds the rootLayout argument, which can be a different view from the binding's root.
   */
  public final RelativeLayout root;

  public final ImageView mark;

  public final RelativeLayout first;

  public final RelativeLayout second;

  public final RelativeLayout third;

  public final TextView title;

  /**
   * Positional order matters. Only root, mark, the three rows and the title are kept.
   */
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
    this.root = rootLayout;
    this.mark = mark;
    this.first = first;
    this.second = second;
    this.third = third;
    this.title = title;
  }
}
