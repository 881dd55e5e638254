/*
 * Declares an abstract binding for a swipe-to-refresh list layout, holding four nested bindings,
 * an optional RecyclerView, a LatestViewModel and a refresh callback.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.latest.LatestViewModel;

public abstract class RefreshListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final HeaderBinding appBarBinding;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @Nullable
  public final RecyclerView list;

  @NonNull
  public final EmptyStateBinding emptyStateBinding;

  @NonNull
  public final LoadingBinding loadingBinding;

  /**
   * The constructor sets neither viewModel nor refreshCallback, so both start null.
   */
  public LatestViewModel viewModel;

  public Pe.a_2<kotlin.Unit> refreshCallback;

  /**
   * Views and nested bindings arrive by position, so subclasses must pass them in exactly this
   * order.
   */
  public RefreshListBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final HeaderBinding appBarBinding, @NonNull final ToolbarBinding toolbarBinding,
      @Nullable final RecyclerView list, @NonNull final Space filler,
      @NonNull final SwipeRefreshLayout refreshLayout,
      @NonNull final EmptyStateBinding emptyStateBinding,
      @NonNull final LoadingBinding loadingBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarBinding = appBarBinding;
    this.toolbarBinding = toolbarBinding;
    this.list = list;
    this.emptyStateBinding = emptyStateBinding;
    this.loadingBinding = loadingBinding;
  }
}
