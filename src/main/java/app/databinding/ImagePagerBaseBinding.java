/*
 * Abstract base for the e-card pager screen. It keeps a close icon, a progress bar, a subtitle and
 * a non-swipeable pager as public fields; the source TextView passed to the constructor is not
 * stored. inflate goes through DataBindingUtil, which returns the generated subclass that matches
 * the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belrelin.common.widget.NonSwipeableViewPager;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePagerBaseBinding extends ViewDataBinding {
  public static final int NONE;

  public final ImageView closeView;

  public final ProgressBar progressView;

  public final TextView subtitleView;

  /**
   * Named titleView, but it holds the NonSwipeableViewPager argument.
   */
  public final NonSwipeableViewPager titleView;

  static {
    NONE = 0;
  }

  public ImagePagerBaseBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView closeView, ProgressBar progresssView, TextView subtitleView,
      TextView source, NonSwipeableViewPager titleView) {
    super(bindingComponent, root, localFieldCount);
    this.closeView = closeView;
    this.progressView = progresssView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  /** Inflates R.layout.fragment_ecard, the layout this binding is made for. */
  public static ImagePagerBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_ecard, root, attachToRoot);
  }
}
