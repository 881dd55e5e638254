/*
 * Base data binding for a detail layout that holds an included layout, an image, a RecyclerView
 * and two texts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Holds the binding of the included layout, not the included view itself.
   */
  @NonNull
  public final IncludedLayoutBinding detail;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView primary;

  @NonNull
  public final TextView secondary;

  /**
   * The LinearLayout argument is not stored. The other arguments map one to one onto the fields,
   * by position.
   */
  public RecyclerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedLayoutBinding detail, ImageView image, LinearLayout layout, RecyclerView list,
      TextView primary, TextView secondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.image = image;
    this.list = list;
    this.primary = primary;
    this.secondary = secondary;
  }

}
