/*
 * Base data binding that receives a screen's icons, texts, button, RecyclerView and several
 * layouts, but exposes only one of them: the ConstraintLayout passed as root, stored as
 * rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ConstraintRootBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Arguments are matched by position. Only the final ConstraintLayout ends up in a field.
   */
  public ConstraintRootBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, MaterialButton button, ImageView icon0, ImageView icon1, ImageView icon2,
      RecyclerView list, ConstraintLayout privacy, TextView text0, TextView text1, TextView text2,
      ConstraintLayout top, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = root;
  }

}
