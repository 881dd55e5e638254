/*
 * Abstract data binding for a list screen with an app bar, a swipe-refresh RecyclerView and nested
 * bindings for header, footer and toolbar. It holds two variables, filter and state, which
 * subclasses assign through the abstract setters. The views are final and fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import promotion.PromotionsViewModel;
import app.ui.ViewStateHandlingEither;

public abstract class ListScreenBindingBase extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public ViewStateHandlingEither filter;

  public PromotionsViewModel state;

  public final AppBarLayout appBar;

  public final FooterBaseBinding footer;

  /**
   * The header is a nested binding with its own callback variable, set through its setCallback.
   */
  public final CallbackButtonBindingBase header;

  public final RecyclerView list;

  public final SwipeRefreshLayout swipe;

  public final AbstractStatusBinding toolbar;

  public ListScreenBindingBase(Object bindingComponent, View root, int localFieldCount,
      AppBarLayout appBar,
      FooterBaseBinding footer,
      CallbackButtonBindingBase header,
      RecyclerView list,
      Space space,
      SwipeRefreshLayout swipe,
      AbstractStatusBinding toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.footer = footer;
    this.header = header;
    this.list = list;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  public abstract void setFilter(ViewStateHandlingEither filter);

  public abstract void setState(PromotionsViewModel state);
}
