/*
 * Base binding that stores a nested PlainBinding, a logo ImageView and four of its six TextViews
 * as final fields. labelOne and headerLabel are received but not kept.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class HeaderRowBindingBase extends ViewDataBinding {
  public static final int NO_ID = 0;
  public final PlainBinding header;
  public final ImageView logoView;
  public final TextView firstText;
  public final TextView secondText;
  public final TextView thirdText;
  public final TextView fourthText;

  /**
   * Parameter names differ from field names: label becomes header, header becomes firstText,
   * labelTwo secondText, label4 thirdText and label5 fourthText.
   */
  public HeaderRowBindingBase(Object component, View root, int fieldCount, PlainBinding label, ImageView logo,
                                 TextView header, TextView labelOne, TextView labelTwo, TextView headerLabel,
                                 TextView label4, TextView label5) {
    super(component, root, fieldCount);
    this.header = label;
    this.logoView = logo;
    this.firstText = header;
    this.secondText = labelTwo;
    this.thirdText = label4;
    this.fourthText = label5;
  }
}
