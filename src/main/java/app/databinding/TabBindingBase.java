/*
 * Abstract data binding for a tabbed screen with a TabLayout, a ViewPager2, a swipe-refresh
 * layout, an icon and a nested header binding. It holds one variable, model, which subclasses
 * assign through the abstract setModel. The views are final and fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import feature.products.pager.ProductPagerViewModel;

public abstract class TabBindingBase extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProductPagerViewModel model;

  /**
   * Nested binding whose callback is set through its own setCallback.
   */
  public final CallbackButtonBindingBase header;

  public final ImageView icon;

  public final ViewPager2 pager;

  public final SwipeRefreshLayout refreshLayout;

  public final TabLayout tabs;

  public TabBindingBase(Object bindingComponent, View root, int localFieldCount,
      View filterBackground, View relation,
      CallbackButtonBindingBase header,
      ImageView icon,
      ViewPager2 pager,
      SwipeRefreshLayout refreshLayout,
      TabLayout tabs,
      TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.header = header;
    this.icon = icon;
    this.pager = pager;
    this.refreshLayout = refreshLayout;
    this.tabs = tabs;
  }

  public abstract void setModel(ProductPagerViewModel model);
}
