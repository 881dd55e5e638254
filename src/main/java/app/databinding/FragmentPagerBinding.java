/*
 * Abstract binding base that receives 23 views and nested bindings from a subclass constructor. It
 * exposes six of them as final fields: a frame layout, a RecyclerView and four nested binding
 * objects. A MyPolicyViewModel reference sits alongside them in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.policystatus.MyPolicyViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class FragmentPagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout constraintLayout;

  @NonNull
  public final HeaderBinding toolbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EmptyStateBinding footer;

  /**
   * tabs holds an EmptyPolicyActiveBinding and recyclerView holds an ImageGuidelineBinding, so
   * both are binding objects of the types shown, not widgets.
   */
  @NonNull
  public final EmptyPolicyActiveBinding tabs;

  @NonNull
  public final ImageGuidelineBinding recyclerView;

  /**
   * No setter is declared in this class, so the field stays null unless other code assigns it.
   */
  public MyPolicyViewModel mViewModel;

  public FragmentPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout constraintLayout, HeaderBinding toolbar,
      NestedScrollView nestedScrollView1, NestedScrollView nestedScrollView2,
      WormDotsIndicator wormDotsIndicator, RelativeLayout headerLayout, RecyclerView rv,
      RecyclerView rv2, SwipeRefreshLayout swipeRefreshLayout, LinearLayout linearLayout,
      EmptyStateBinding footer, View footerEmptyState, TextView footerErrorText,
      TextView footerErrorTitle, TextView footerOverview, TextView footerPackageName,
      TextView footerShowMore, TextView footerTitle, FrameLayout main,
      EmptyPolicyActiveBinding tabs, ImageGuidelineBinding recyclerView, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.toolbar = toolbar;
    this.rv = rv;
    this.footer = footer;
    this.tabs = tabs;
    this.recyclerView = recyclerView;
  }
}
